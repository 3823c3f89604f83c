/*
 * Holds the views of the dialog_select_media layout: the root LinearLayout and four children whose
 * ids carry three different prefixes, all kept in final fields. inflate builds the tree and
 * delegates to bind, which finds each child by id and returns a holder only if all four exist; on
 * the first missing one it throws a NullPointerException naming that id.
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

public final class DialogSelectMediaBinding implements ViewBinding {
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

  /**
   * Reached only from bind, so no field of the holder can be null.
   */
  private DialogSelectMediaBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is btn_cancel_wall, dm_btn_yew_wall, dme_btn_close, dme_tv_error; a layout
    // lacking the last two reports dme_btn_close.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogSelectMediaBinding((LinearLayout) rootView, btnCancelWall, dmBtnYewWall,
          dmeBtnClose, dmeTvError);
    }
    // Resolved to a full name of the form package:id/entry so the message is readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
