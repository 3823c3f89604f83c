/*
 * Binds the phone popup's view holder to the views of an inflated layout and later releases them.
 * The constructor fills the holder's five fields from the given root view. unbind sets those
 * fields back to null. ButterKnife.bind in LoginFragmentFlow builds this binder for the phone
 * popup.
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

public class LoginFragmentFlow$PhoneVerificationView_ViewBinding implements Unbinder {
  private LoginFragmentFlow.PhoneVerificationView target;

  public LoginFragmentFlow$PhoneVerificationView_ViewBinding(LoginFragmentFlow.PhoneVerificationView target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the view to the given class. The
    // quoted text names the field in the exception raised when the view is missing or has another
    // type.
    target.phone = Utils.findRequiredViewAsType(source, R.id.dpv_et_phone, "field 'phone'", EditText.class);
    target.prefix = Utils.findRequiredViewAsType(source, R.id.dpv_cp_phone_prefix, "field 'prefix'", CountryCodePicker.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.dpv_btn_send, "field 'btnSend'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginFragmentFlow.PhoneVerificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.prefix = null;
    target.btnSend = null;
    target.title = null;
    target.btnClose = null;
  }
}
