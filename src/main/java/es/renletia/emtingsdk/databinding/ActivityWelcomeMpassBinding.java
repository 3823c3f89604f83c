/*
 * Holds typed references to the root and five views of the activity_welcome_mpass layout. The
 * inflate overloads create the view tree and delegate to bind. bind looks up each id, aborts at
 * the first missing one with a NullPointerException naming it, and otherwise builds the binding
 * through the private constructor.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityWelcomeMpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackProfile;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Only reachable from bind, which guarantees that every argument is non-null.
   */
  private ActivityWelcomeMpassBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackProfile, @NonNull Button btnContinue, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeMpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is free to be set as content or
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeMpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so bind receives the layout root. A true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_welcome_mpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeMpassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run top to bottom. For example, if btn_back_profile is present but container is
      // missing, btn_continue is checked next and id holds container at the break.
      id = R.id.btn_back_profile;
      Button btnBackProfile = rootView.findViewById(id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type raises ClassCastException.
      return new ActivityWelcomeMpassBinding((RelativeLayout) rootView, btnBackProfile, btnContinue,
          container, containerBack, imageBack);
    }
    // Only a break reaches this line, and the resource name of the last assigned id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
