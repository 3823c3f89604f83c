/*
 * Binds the single accept button of the update-contract screen's DialogView holder, the same way
 * as the new-contract binding, and releases it once in unbind.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the accept button of the payment result dialog. Both dialog layouts (good and error) must
 * hold btnAcceptGood.
 */
public class SusAnnualUpdateContractActivity$DialogView_ViewBinding implements Unbinder {
  private SusAnnualUpdateContractActivity.DialogView target;

  public SusAnnualUpdateContractActivity$DialogView_ViewBinding(SusAnnualUpdateContractActivity.DialogView target, View source) {
    this.target = target;

    // The lookup needs btnAcceptGood to be a TextView or a subclass in whichever layout was
    // inflated.
    target.btnAcceptGood = Utils.findRequiredViewAsType(source, R.id.btnAcceptGood, "field 'btnAcceptGood'", TextView.class);
  }

  @Override
  public void unbind() {
    SusAnnualUpdateContractActivity.DialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a repeated unbind throw at the check above.
    this.target = null;

    target.btnAcceptGood = null;
  }
}
