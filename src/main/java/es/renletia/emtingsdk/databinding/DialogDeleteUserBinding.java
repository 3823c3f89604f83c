/*
 * Inflates the dialog_delete_user layout and binds four of its child views to final fields. The
 * inflate overloads build the view tree and delegate to bind. bind resolves each id in turn,
 * requires all of them and requires a LinearLayout root. Only then does it call the private
 * constructor, so every field of a returned binding is non-null.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogDeleteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelWall;

  @NonNull
  public final TextView dmBtnYewWall;

  @NonNull
  public final ImageView dmeBtnClose;

  @NonNull
  public final TextView dmeTvError;

  private DialogDeleteUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelWall, @NonNull TextView dmBtnYewWall,
      @NonNull ImageView dmeBtnClose, @NonNull TextView dmeTvError) {
    this.rootView = rootView;
    this.btnCancelWall = btnCancelWall;
    this.dmBtnYewWall = dmBtnYewWall;
    this.dmeBtnClose = dmeBtnClose;
    this.dmeTvError = dmeTvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent, so the root's layout parameters from XML
    // are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given; that parent only shapes the
    // layout parameters, and adding happens below only on request.
    View root = inflater.inflate(R.layout.dialog_delete_user, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order, so when several views are absent, only the first one checked is
    // reported.
    missingId: {
      id = R.id.btn_cancel_wall;
      TextView btnCancelWall = rootView.findViewById(id);
      if (btnCancelWall == null) {
        break missingId;
      }

      id = R.id.dm_btn_yew_wall;
      TextView dmBtnYewWall = rootView.findViewById(id);
      if (dmBtnYewWall == null) {
        break missingId;
      }

      id = R.id.dme_btn_close;
      ImageView dmeBtnClose = rootView.findViewById(id);
      if (dmeBtnClose == null) {
        break missingId;
      }

      id = R.id.dme_tv_error;
      TextView dmeTvError = rootView.findViewById(id);
      if (dmeTvError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, because getRoot returns it with
      // that type.
      return new DialogDeleteUserBinding((LinearLayout) rootView, btnCancelWall, dmBtnYewWall,
          dmeBtnClose, dmeTvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of whichever id was being checked when the
    // block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
