/*
 * Fills the SMS-code dialog holder with the code field, confirm button, optional title and close
 * button found in the inflated dialog view, and clears them again on unbind.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterMPassFragment$SMSConfirmationView_ViewBinding implements Unbinder {
  private RegisterMPassFragment.SMSConfirmationView target;

  @UiThread
  public RegisterMPassFragment$SMSConfirmationView_ViewBinding(
      RegisterMPassFragment.SMSConfirmationView target, View source) {
    this.target = target;

    target.smsCode = Utils.findRequiredViewAsType(source, R.id.dsc_et_code, "field 'smsCode'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.dsc_btn_confirm, "field 'btnConfirm'", TextView.class);
    // The title is the only optional lookup, so it stays null when the layout lacks that id; the
    // fragment checks for null before setting its text.
    target.title = Utils.findOptionalViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.hf_iv_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterMPassFragment.SMSConfirmationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind call throws, so the bindings are cleared only once.
    this.target = null;

    target.smsCode = null;
    target.btnConfirm = null;
    target.title = null;
    target.btnClose = null;
  }
}
