/*
 * Binds the SMS code popup's view holder to the views of an inflated layout and releases them
 * again. The constructor fills the holder's four fields by id from the source view. unbind clears
 * those fields and then refuses a second call, so each binder is released only once.
 */
package es.renletia.emtingsdk.flows;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class LoginFragmentFlow$SMSConfirmationView_ViewBinding implements Unbinder {
  private LoginFragmentFlow.SMSConfirmationView target;

  public LoginFragmentFlow$SMSConfirmationView_ViewBinding(LoginFragmentFlow.SMSConfirmationView target,
      View source) {
    this.target = target;

    target.smsCode = Utils.findRequiredViewAsType(source, R.id.dsc_et_code, "field 'smsCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dsc_btn_confirm, "field 'btnConfirm'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginFragmentFlow.SMSConfirmationView target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCode = null;
    target.btnConfirm = null;
    target.title = null;
    target.btnClose = null;
  }
}
