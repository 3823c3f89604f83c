/*
 * Holds the views of the dialog_sms_confirmation layout: the root LinearLayout, a TextView and an
 * EditText, each in a final field. inflate builds the tree and calls bind, which returns a holder
 * only when both children are found by id and otherwise throws a NullPointerException naming the
 * missing one.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class DialogSmsConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dscBtnConfirm;

  /**
   * Typed as EditText, so the view found under dsc_et_code must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText dscEtCode;

  private DialogSmsConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dscBtnConfirm, @NonNull EditText dscEtCode) {
    this.rootView = rootView;
    this.dscBtnConfirm = dscBtnConfirm;
    this.dscEtCode = dscEtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the addView call below, never through the inflater.
    View root = inflater.inflate(R.layout.dialog_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dsc_btn_confirm;
      TextView dscBtnConfirm = rootView.findViewById(id);
      if (dscBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dsc_et_code;
      EditText dscEtCode = rootView.findViewById(id);
      if (dscEtCode == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogSmsConfirmationBinding((LinearLayout) rootView, dscBtnConfirm, dscEtCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
