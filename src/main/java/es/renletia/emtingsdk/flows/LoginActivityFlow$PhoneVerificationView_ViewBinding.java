/*
 * Binds the five views of the phone-verification dialog onto a PhoneVerificationView holder, and
 * later clears them. The constructor looks up each view by id in the inflated source view and
 * fails if any view is absent or has the wrong type.
 */
package es.renletia.emtingsdk.flows;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public class LoginActivityFlow$PhoneVerificationView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, so a second unbind call finds it
   * empty and throws.
   */
  private LoginActivityFlow.PhoneVerificationView target;

  public LoginActivityFlow$PhoneVerificationView_ViewBinding(
      LoginActivityFlow.PhoneVerificationView target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.dpv_et_phone, "field 'phone'", EditText.class);
    target.prefix = Utils.findRequiredViewAsType(source, R.id.dpv_cp_phone_prefix, "field 'prefix'", CountryCodePicker.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.dpv_btn_send, "field 'btnSend'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivityFlow.PhoneVerificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.prefix = null;
    target.btnSend = null;
    target.title = null;
    target.btnClose = null;
  }
}
