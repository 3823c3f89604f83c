/*
 * Binds the six views of the update-contract ScreenConfirmView holder against its root view and
 * clears them in unbind. The constructor does every lookup at once, so the layout must hold every
 * id. unbind may run only once, and after it the holder's fields are null.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the confirmation screen's four texts and its two buttons. The buttons are cast to Button,
 * so the layout must declare them as Button or a subclass.
 */
public class SusAnnualUpdateContractActivity$ScreenConfirmView_ViewBinding implements Unbinder {
  private SusAnnualUpdateContractActivity.ScreenConfirmView target;

  public SusAnnualUpdateContractActivity$ScreenConfirmView_ViewBinding(SusAnnualUpdateContractActivity.ScreenConfirmView target, View source) {
    this.target = target;

    // The four TextViews are fetched first, so a failure in any of them stops the constructor
    // before the buttons are bound.
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    target.tvPrintSus = Utils.findRequiredViewAsType(source, R.id.tvPrintSus, "field 'tvPrintSus'", TextView.class);
    target.tvTitlePrint = Utils.findRequiredViewAsType(source, R.id.tvTitlePrint, "field 'tvTitlePrint'", TextView.class);
    target.tvTitlePrintSus = Utils.findRequiredViewAsType(source, R.id.tvTitlePrintSus, "field 'tvTitlePrintSus'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    SusAnnualUpdateContractActivity.ScreenConfirmView target = this.target;
    // target is read into a local and set to null before the fields are cleared, so a repeated
    // call throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrint = null;
    target.tvPrintSus = null;
    target.tvTitlePrint = null;
    target.tvTitlePrintSus = null;
    target.btnCancel = null;
    target.btnContinue = null;
  }
}
