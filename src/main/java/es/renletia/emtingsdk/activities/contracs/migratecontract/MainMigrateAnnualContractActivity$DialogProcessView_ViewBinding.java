/*
 * Fills the two button fields of a DialogProcessView from one inflated dialog_process view, and
 * clears them again. unbind can run once: it nulls the target reference and both fields, and a
 * second call throws.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainMigrateAnnualContractActivity$DialogProcessView_ViewBinding implements Unbinder {
  private MainMigrateAnnualContractActivity.DialogProcessView target;

  @UiThread
  public MainMigrateAnnualContractActivity$DialogProcessView_ViewBinding(
      MainMigrateAnnualContractActivity.DialogProcessView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes binding fail, naming
    // the quoted field.
    target.btnNotAgree = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no_agree, "field 'btnNotAgree'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.container_button_agree, "field 'btnAgree'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMigrateAnnualContractActivity.DialogProcessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNotAgree = null;
    target.btnAgree = null;
  }
}
