package es.renletia.emtingsdk.open;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the continue button of the confirm-email dialog (confirm_email). The lookup throws when
 * the view is missing or is not a Button.
 */
public class EMTingSDK$ScreenConfirmView_ViewBinding implements Unbinder {
  private EMTingSDK.ScreenConfirmView target;

  public EMTingSDK$ScreenConfirmView_ViewBinding(EMTingSDK.ScreenConfirmView target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    EMTingSDK.ScreenConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
  }
}
