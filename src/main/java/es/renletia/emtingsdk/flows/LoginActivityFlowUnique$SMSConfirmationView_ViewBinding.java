/*
 * Binds the code field, confirm button, title and close icon of the SMS-confirmation dialog layout
 * into a LoginActivityFlowUnique.SMSConfirmationView, and clears them in unbind. The title is
 * looked up as optional, so a layout without hf_tv_title leaves titleConfirmation null, while the
 * other three ids are required and throw when absent.
 */
package es.renletia.emtingsdk.flows;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class LoginActivityFlowUnique$SMSConfirmationView_ViewBinding implements Unbinder {
  private LoginActivityFlowUnique.SMSConfirmationView target;

  public LoginActivityFlowUnique$SMSConfirmationView_ViewBinding(LoginActivityFlowUnique.SMSConfirmationView target,
      View source) {
    this.target = target;

    target.smsCode = Utils.findRequiredViewAsType(source, R.id.dsc_et_code, "field 'smsCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dsc_btn_confirm, "field 'btnConfirm'", TextView.class);
    target.titleConfirmation = Utils.findOptionalViewAsType(source, R.id.hf_tv_title, "field 'titleConfirmation'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivityFlowUnique.SMSConfirmationView target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCode = null;
    target.btnConfirm = null;
    target.titleConfirmation = null;
    target.btnClose = null;
  }
}
