/*
 * Binds the confirm_media_acces layout to typed fields. It expects the same four ids as
 * ConfirmEmailBinding (btn_continue, container, container_back, imageBack), but searches only
 * under its own RelativeLayout root, so the two layouts can share id names. Control runs from
 * inflate to bind to the private constructor. bind stops at the first absent id and throws a
 * NullPointerException carrying its resource name.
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

public final class ConfirmMediaAccesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  /**
   * Private, so an instance always comes from bind with four views already found.
   */
  private ConfirmMediaAccesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout container, @NonNull LinearLayout containerBack,
      @NonNull ImageView imageBack) {
    this.rootView = rootView;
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
  public static ConfirmMediaAccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmMediaAccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. The actual attach happens
    // below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_media_acces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmMediaAccesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // findViewById returns the first view with this id that its search reaches under rootView,
      // so only that view is bound if the id occurs more than once.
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

      // Cast after all lookups. A non-RelativeLayout root fails here with ClassCastException.
      return new ConfirmMediaAccesBinding((RelativeLayout) rootView, btnContinue, container,
          containerBack, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
