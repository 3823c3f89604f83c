/*
 * Connects a SuccessfulTicketView holder to the accept button of an inflated success layout, and
 * unbind, allowed once, clears that field again.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicket2Activity$SuccessfulTicketView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicket2Activity.SuccessfulTicketView target;

  public MWalletSimpleBusTicket2Activity$SuccessfulTicketView_ViewBinding(
      MWalletSimpleBusTicket2Activity.SuccessfulTicketView target, View source) {
    this.target = target;

    // The lookup fails when the layout has no view with this id or the view is not a TextView, and
    // the description names the field in that error.
    target.btnAccept =
        Utils.findRequiredViewAsType(source, R.id.dmst_btn_accept, "field 'btnAccept'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicket2Activity.SuccessfulTicketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
  }
}
