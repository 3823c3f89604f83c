/*
 * Binds the views of the SMS-code dialog onto an SMSConfirmationView holder and later clears them,
 * with the same one-shot unbind rule as the phone binding.
 */
package es.renletia.emtingsdk.flows;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class LoginActivityFlow$SMSConfirmationView_ViewBinding implements Unbinder {
  private LoginActivityFlow.SMSConfirmationView target;

  public LoginActivityFlow$SMSConfirmationView_ViewBinding(
      LoginActivityFlow.SMSConfirmationView target, View source) {
    this.target = target;

    target.smsCode = Utils.findRequiredViewAsType(source, R.id.dsc_et_code, "field 'smsCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dsc_btn_confirm, "field 'btnConfirm'", TextView.class);
    // Unlike the other three views, the title is looked up as optional. A layout without it leaves
    // titleConfirmation null instead of failing, and the caller guards its setText with a
    // NullPointerException catch.
    target.titleConfirmation = Utils.findOptionalViewAsType(source, R.id.hf_tv_title, "field 'titleConfirmation'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivityFlow.SMSConfirmationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCode = null;
    target.btnConfirm = null;
    target.titleConfirmation = null;
    target.btnClose = null;
  }
}
