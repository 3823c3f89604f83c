/*
 * Binds the one view that the new-contract screen's DialogView holder needs. The constructor looks
 * it up in the given root view, and unbind clears it again.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the accept button of the payment result dialog. Both dialog layouts (good and error) must
 * hold btnAcceptGood.
 */
public class SusAnnualNewContractActivity$DialogView_ViewBinding implements Unbinder {
  private SusAnnualNewContractActivity.DialogView target;

  public SusAnnualNewContractActivity$DialogView_ViewBinding(SusAnnualNewContractActivity.DialogView target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception message that names the field that
    // failed.
    target.btnAcceptGood = Utils.findRequiredViewAsType(source, R.id.btnAcceptGood, "field 'btnAcceptGood'", TextView.class);
  }

  @Override
  public void unbind() {
    SusAnnualNewContractActivity.DialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null first makes any later unbind call fail the check above.
    this.target = null;

    target.btnAcceptGood = null;
  }
}
