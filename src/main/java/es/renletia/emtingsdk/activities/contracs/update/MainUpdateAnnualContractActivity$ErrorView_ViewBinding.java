/*
 * Sets the error dialog holder's two buttons, message and title from an inflated error_dialog
 * layout. The constructor must succeed for every field, because each lookup is required, and
 * unbind sets the same four fields back to null.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateAnnualContractActivity$ErrorView_ViewBinding implements Unbinder {
  private MainUpdateAnnualContractActivity.ErrorView target;

  public MainUpdateAnnualContractActivity$ErrorView_ViewBinding(
      MainUpdateAnnualContractActivity.ErrorView target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainUpdateAnnualContractActivity.ErrorView target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails at this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
