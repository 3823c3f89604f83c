/*
 * Binds the four views of the new-contract screen's ErrorView holder when it is built against the
 * dialog's root view, and releases them in unbind. The constructor must run first, and unbind may
 * run only once per binding.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the error dialog's title, message and its two buttons. Each lookup throws when the view
 * is missing or of another type.
 */
public class SusAnnualNewContractActivity$ErrorView_ViewBinding implements Unbinder {
  private SusAnnualNewContractActivity.ErrorView target;

  public SusAnnualNewContractActivity$ErrorView_ViewBinding(SusAnnualNewContractActivity.ErrorView target, View source) {
    this.target = target;

    // The lookups run in field order, so the first view that is not found stops the constructor
    // and leaves the later fields unset.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", TextView.class);
  }

  @Override
  public void unbind() {
    SusAnnualNewContractActivity.ErrorView target = this.target;
    // This throws if unbind has already run, because target was set to null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.btnAccept = null;
  }
}
