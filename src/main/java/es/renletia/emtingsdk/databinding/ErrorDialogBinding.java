/*
 * Holds the views of the error_dialog layout: the root LinearLayout and four TextViews in final
 * fields. inflate builds the tree and passes it to bind, which looks up each child by id and
 * returns a holder only if all are found, otherwise throwing a NullPointerException for the first
 * absent id.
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

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dqruc ids here are also looked up by DialogQrUndockConfirmationBinding; because each bind
   * searches only under its own root, the two layouts sharing ids causes no clash.
   */
  @NonNull
  public final TextView dqrucBtnNo;

  @NonNull
  public final TextView dqrucBtnYes;

  @NonNull
  public final TextView dqrucTvBikeId;

  @NonNull
  public final TextView etMessage;

  private ErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dqrucBtnNo,
      @NonNull TextView dqrucBtnYes, @NonNull TextView dqrucTvBikeId, @NonNull TextView etMessage) {
    this.rootView = rootView;
    this.dqrucBtnNo = dqrucBtnNo;
    this.dqrucBtnYes = dqrucBtnYes;
    this.dqrucTvBikeId = dqrucTvBikeId;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dqruc_btn_no;
      TextView dqrucBtnNo = rootView.findViewById(id);
      if (dqrucBtnNo == null) {
        break missingId;
      }

      id = R.id.dqruc_btn_yes;
      TextView dqrucBtnYes = rootView.findViewById(id);
      if (dqrucBtnYes == null) {
        break missingId;
      }

      id = R.id.dqruc_tv_bike_id;
      TextView dqrucTvBikeId = rootView.findViewById(id);
      if (dqrucTvBikeId == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three dqruc lookups above have succeeded.
      id = R.id.et_message;
      TextView etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      return new ErrorDialogBinding((LinearLayout) rootView, dqrucBtnNo, dqrucBtnYes,
          dqrucTvBikeId, etMessage);
    }
    // The id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
