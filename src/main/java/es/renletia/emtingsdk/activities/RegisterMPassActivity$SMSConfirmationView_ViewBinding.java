/*
 * Connects the SMS code dialog holder's four controls to an inflated layout and detaches them. The
 * constructor fills the holder's fields by id from the root view, and unbind() may run once, after
 * which the reference and fields are null and a further call throws IllegalStateException.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterMPassActivity$SMSConfirmationView_ViewBinding implements Unbinder {
  private RegisterMPassActivity.SMSConfirmationView target;

  public RegisterMPassActivity$SMSConfirmationView_ViewBinding(
      RegisterMPassActivity.SMSConfirmationView target, View source) {
    this.target = target;

    target.smsCode = Utils.findRequiredViewAsType(source, R.id.dsc_et_code, "field 'smsCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dsc_btn_confirm, "field 'btnConfirm'", TextView.class);
    // The title is looked up as optional, so it stays null when the layout lacks that id; the
    // activity checks for null before setting its text.
    target.title = Utils.findOptionalViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterMPassActivity.SMSConfirmationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCode = null;
    target.btnConfirm = null;
    target.title = null;
    target.btnClose = null;
  }
}
