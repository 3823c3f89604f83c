/*
 * Sets the pay dialogs' single accept button on its holder from an inflated layout, and unbind
 * sets it back to null.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateAnnualContractActivity$DialogView_ViewBinding implements Unbinder {
  private MainUpdateAnnualContractActivity.DialogView target;

  public MainUpdateAnnualContractActivity$DialogView_ViewBinding(
      MainUpdateAnnualContractActivity.DialogView target, View source) {
    this.target = target;

    // showDialogPayGoodOrError binds both the pay-good and the pay-error layout through this
    // class, so each of them must contain this id or the required lookup throws.
    target.btnAcceptGood = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAcceptGood'", TextView.class);
  }

  @Override
  public void unbind() {
    MainUpdateAnnualContractActivity.DialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcceptGood = null;
  }
}
