/*
 * Binds the phone_dialog_exist layout: inflate creates the views under a LinearLayout root, and
 * bind resolves three TextViews and one ImageView by ID before building the holder. Instances
 * exist only when all four lookups succeed, so each public field can be used without null checks.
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

public final class PhoneDialogExistBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PhoneDialogExistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelWall,
      @NonNull TextView dmBtnYewWall, @NonNull ImageView dmeBtnClose, @NonNull TextView dmeTvError) {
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
  public static PhoneDialogExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params. The flag is false so that attachment
    // is controlled by the branch below.
    View root = inflater.inflate(R.layout.phone_dialog_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogExistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first. A null result breaks out, skipping the constructor, and the
    // code below reports that id.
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

      return new PhoneDialogExistBinding((LinearLayout) rootView, btnCancelWall, dmBtnYewWall,
          dmeBtnClose, dmeTvError);
    }
    // Only the first missing view is named. For example, if both dm_btn_yew_wall and dme_tv_error
    // are absent, the message names dm_btn_yew_wall because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
