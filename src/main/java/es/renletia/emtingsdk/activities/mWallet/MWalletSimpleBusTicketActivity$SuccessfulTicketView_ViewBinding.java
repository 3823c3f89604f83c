/*
 * Stores the accept button from the success popup's inflated layout in its holder, and unbind()
 * clears it once, throwing on a repeated call.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicketActivity$SuccessfulTicketView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicketActivity.SuccessfulTicketView target;

  public MWalletSimpleBusTicketActivity$SuccessfulTicketView_ViewBinding(MWalletSimpleBusTicketActivity.SuccessfulTicketView target,
      View source) {
    this.target = target;

    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dmst_btn_accept, "field 'btnAccept'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicketActivity.SuccessfulTicketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
  }
}
