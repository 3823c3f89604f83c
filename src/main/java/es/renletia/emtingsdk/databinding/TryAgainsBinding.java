/*
 * Binds the try_agains layout to a typed holder: inflate creates the views under a RelativeLayout
 * root and passes that root to bind. bind resolves two Buttons, two LinearLayouts, an ImageView
 * and two TextViews by ID. Only when all seven lookups succeed does bind call the private
 * constructor, so every public field of a returned instance is non-null. A failed lookup ends in a
 * NullPointerException naming the missing resource.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class TryAgainsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvBodySuscribeC;

  @NonNull
  public final TextView tvBodyUnsuscribeC;

  /**
   * Only bind calls this constructor, after checking each argument. The fields are final, so the
   * view references never change.
   */
  private TryAgainsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull ImageView imageBack,
      @NonNull TextView tvBodySuscribeC, @NonNull TextView tvBodyUnsuscribeC) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.container = container;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.tvBodySuscribeC = tvBodySuscribeC;
    this.tvBodyUnsuscribeC = tvBodyUnsuscribeC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryAgainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryAgainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root. False
    // keeps root as the layout's top view, which bind casts, and the branch below does the
    // attaching.
    View root = inflater.inflate(R.layout.try_agains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryAgainsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can name it. For example, if btn_cancel
    // is found but btn_continue is not, id holds btn_continue's ID at the break.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      id = R.id.tv_body_suscribe_c;
      TextView tvBodySuscribeC = rootView.findViewById(id);
      if (tvBodySuscribeC == null) {
        break missingId;
      }

      id = R.id.tv_body_unsuscribe_c;
      TextView tvBodyUnsuscribeC = rootView.findViewById(id);
      if (tvBodyUnsuscribeC == null) {
        break missingId;
      }

      return new TryAgainsBinding((RelativeLayout) rootView, btnCancel, btnContinue, container,
          containerBack, imageBack, tvBodySuscribeC, tvBodyUnsuscribeC);
    }
    // getResourceName gives the ID's full name, and the message is thrown as a
    // NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
