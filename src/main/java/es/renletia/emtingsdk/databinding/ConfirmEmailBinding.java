/*
 * Gives typed access to the views of the confirm_email layout: a Button, two LinearLayout
 * containers and an ImageView under a RelativeLayout root. The inflate overloads build the layout
 * and delegate to bind. bind looks up the four ids in a fixed order and either wraps them in a new
 * instance or throws a NullPointerException naming the first id it could not find.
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

public final class ConfirmEmailBinding implements ViewBinding {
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
   * Reached only from bind, which passes in views already checked for null, so the final fields
   * never hold null.
   */
  private ConfirmEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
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
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's layout
    // attributes then have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root, which is what
    // bind expects. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // R.id.btn_continue is also looked up by other bindings in this package. That causes no
      // clash, because each search stays under its own rootView.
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

      // The cast happens only after every lookup succeeds. A root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ConfirmEmailBinding((RelativeLayout) rootView, btnContinue, container,
          containerBack, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
