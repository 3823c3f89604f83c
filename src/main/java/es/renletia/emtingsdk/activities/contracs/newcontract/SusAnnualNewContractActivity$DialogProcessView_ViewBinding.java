/*
 * Fills the three view fields of the annual contract's process dialog from the given root view. No
 * listeners are attached, so unbind() only has to null those fields.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the process dialog's time text and its two buttons. Each lookup throws when the view is
 * missing or of another type.
 */
public class SusAnnualNewContractActivity$DialogProcessView_ViewBinding implements Unbinder {
  private SusAnnualNewContractActivity.DialogProcessView target;

  /**
   * There is no single-argument constructor, so the caller must pass the dialog's own root view as
   * source.
   */
  public SusAnnualNewContractActivity$DialogProcessView_ViewBinding(SusAnnualNewContractActivity.DialogProcessView target, View source) {
    this.target = target;

    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", RelativeLayout.class);
    target.btnNotAgree = Utils.findRequiredViewAsType(source, R.id.btnNotAgree, "field 'btnNotAgree'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SusAnnualNewContractActivity.DialogProcessView target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAgree = null;
    target.btnNotAgree = null;
    target.tvPayTime = null;
  }
}
