/*
 * Gives typed access to the dialog_change_password layout: a LinearLayout root holding two
 * TextView views, cancel and yes. The inflate overloads build the layout and pass its root to
 * bind. bind looks up both ids and builds an instance, or throws a NullPointerException naming the
 * id it could not find.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Private, so callers get it from getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView yes;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not applied until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is added with addView below.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If cancel is absent, yes is never looked up. Supplying the missing cancel view can
      // therefore surface a missing yes on the next run.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass. A root of another type throws
      // ClassCastException.
      return new DialogChangePasswordBinding((LinearLayout) rootView, cancel, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
