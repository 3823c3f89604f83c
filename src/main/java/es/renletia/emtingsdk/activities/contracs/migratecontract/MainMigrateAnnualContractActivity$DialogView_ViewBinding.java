/*
 * Fills the single accept-button field of a DialogView from an inflated view and clears it again.
 * Both the dialog_pay_good and dialog_pay_error layouts are bound through this class, so each must
 * contain that id.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainMigrateAnnualContractActivity$DialogView_ViewBinding implements Unbinder {
  private MainMigrateAnnualContractActivity.DialogView target;

  @UiThread
  public MainMigrateAnnualContractActivity$DialogView_ViewBinding(
      MainMigrateAnnualContractActivity.DialogView target, View source) {
    this.target = target;

    target.btnAcceptGood = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAcceptGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMigrateAnnualContractActivity.DialogView target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcceptGood = null;
  }
}
