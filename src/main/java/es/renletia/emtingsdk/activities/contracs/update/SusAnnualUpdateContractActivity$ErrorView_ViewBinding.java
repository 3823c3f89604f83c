/*
 * Binds the title, message and two buttons of the update-contract ErrorView holder on construction
 * and releases them in unbind. Unlike the new-contract binding it looks up the title first, which
 * decides which missing view gets reported first.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Fills the error dialog's title, message and its two buttons. Each lookup throws when the view
 * is missing or of another type.
 */
public class SusAnnualUpdateContractActivity$ErrorView_ViewBinding implements Unbinder {
  private SusAnnualUpdateContractActivity.ErrorView target;

  public SusAnnualUpdateContractActivity$ErrorView_ViewBinding(SusAnnualUpdateContractActivity.ErrorView target, View source) {
    this.target = target;

    // Each lookup asks for a TextView, so both buttons must also be TextViews or subclasses in the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SusAnnualUpdateContractActivity.ErrorView target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
  }
}
