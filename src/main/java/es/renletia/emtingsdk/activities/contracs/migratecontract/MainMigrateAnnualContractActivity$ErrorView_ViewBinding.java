/*
 * Fills the four view fields of an ErrorView from one inflated error_dialog view and nulls them on
 * unbind. The constructor must get a view holding all four ids. unbind drops the target first, so
 * any later call throws.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainMigrateAnnualContractActivity$ErrorView_ViewBinding implements Unbinder {
  private MainMigrateAnnualContractActivity.ErrorView target;

  @UiThread
  public MainMigrateAnnualContractActivity$ErrorView_ViewBinding(MainMigrateAnnualContractActivity.ErrorView target,
      View source) {
    this.target = target;

    // btnAccept reuses the id dqruc_btn_yes that DialogView binds as btnAcceptGood, so the same id
    // serves different holders in different layouts.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMigrateAnnualContractActivity.ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
