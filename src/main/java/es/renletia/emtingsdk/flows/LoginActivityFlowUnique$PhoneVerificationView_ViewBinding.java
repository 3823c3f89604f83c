/*
 * Binds the five views of the phone-verification dialog layout into the fields of a
 * LoginActivityFlowUnique.PhoneVerificationView when constructed, and nulls those fields again in
 * unbind. Every lookup is required, so a layout that lacks any of the five ids makes the
 * constructor throw rather than leave a field null.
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

public class LoginActivityFlowUnique$PhoneVerificationView_ViewBinding implements Unbinder {
  private LoginActivityFlowUnique.PhoneVerificationView target;

  public LoginActivityFlowUnique$PhoneVerificationView_ViewBinding(LoginActivityFlowUnique.PhoneVerificationView target,
      View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.dpv_et_phone, "field 'phone'", EditText.class);
    target.prefix = Utils.findRequiredViewAsType(source, R.id.dpv_cp_phone_prefix, "field 'prefix'", CountryCodePicker.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.dpv_btn_send, "field 'btnSend'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivityFlowUnique.PhoneVerificationView target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.prefix = null;
    target.btnSend = null;
    target.title = null;
    target.btnClose = null;
  }
}
