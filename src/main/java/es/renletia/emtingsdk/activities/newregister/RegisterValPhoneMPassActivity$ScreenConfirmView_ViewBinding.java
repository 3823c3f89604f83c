package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the continue button of the confirmation dialog. The lookup throws when the view is missing
 * or is not a Button.
 */
public class RegisterValPhoneMPassActivity$ScreenConfirmView_ViewBinding implements Unbinder {
  private RegisterValPhoneMPassActivity.ScreenConfirmView target;

  public RegisterValPhoneMPassActivity$ScreenConfirmView_ViewBinding(RegisterValPhoneMPassActivity.ScreenConfirmView target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterValPhoneMPassActivity.ScreenConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
  }
}
