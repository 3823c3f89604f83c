/*
 * Holds the views of the dialog_qr_undock_processing layout: its root LinearLayout plus two
 * children, a LinearLayout and a TextView, in final fields. inflate builds the tree and passes it
 * to bind, which returns a holder only when both children are found by id, and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class DialogQrUndockProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dqrupBtnPhone;

  @NonNull
  public final TextView dqrupTvPhone;

  private DialogQrUndockProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dqrupBtnPhone, @NonNull TextView dqrupTvPhone) {
    this.rootView = rootView;
    this.dqrupBtnPhone = dqrupBtnPhone;
    this.dqrupTvPhone = dqrupTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrUndockProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrUndockProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the root itself is what bind receives even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr_undock_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrUndockProcessingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With only two lookups, the reported id is dqrup_btn_phone when both are absent, since that
    // check runs first.
    missingId: {
      id = R.id.dqrup_btn_phone;
      LinearLayout dqrupBtnPhone = rootView.findViewById(id);
      if (dqrupBtnPhone == null) {
        break missingId;
      }

      id = R.id.dqrup_tv_phone;
      TextView dqrupTvPhone = rootView.findViewById(id);
      if (dqrupTvPhone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogQrUndockProcessingBinding((LinearLayout) rootView, dqrupBtnPhone,
          dqrupTvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
