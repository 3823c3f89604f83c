/*
 * Inflates the dialog_delete_user_alt layout and keeps direct references to four of its child
 * views, so callers can use them without looking them up again. Both inflate overloads end in
 * bind. bind finds every required view, casts the root to LinearLayout and passes all references
 * to the private constructor. A binding exists only when all four lookups succeed; otherwise bind
 * throws before any object is built.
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

/**
 * Each public field points to the live view inside the inflated tree, so changes made through a
 * field show in that tree.
 */
public final class DialogDeleteUserAltBinding implements ViewBinding {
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

  private DialogDeleteUserAltBinding(@NonNull LinearLayout rootView,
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
  public static DialogDeleteUserAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; a given
    // parent only supplies layout parameters, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_delete_user_alt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserAltBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDeleteUserAltBinding((LinearLayout) rootView, btnCancelWall, dmBtnYewWall,
          dmeBtnClose, dmeTvError);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if dme_btn_close is
    // the first view missing, the message ends with that entry, and the views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
