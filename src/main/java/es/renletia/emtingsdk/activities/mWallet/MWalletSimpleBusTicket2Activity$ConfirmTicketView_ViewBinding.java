/*
 * Connects a ConfirmTicketView holder to the cancel and yes buttons of an inflated confirmation
 * layout, and later disconnects it. The constructor looks up each required view by id and expected
 * type, and unbind clears both fields so the holder no longer references the views.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicket2Activity$ConfirmTicketView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicket2Activity.ConfirmTicketView target;

  public MWalletSimpleBusTicket2Activity$ConfirmTicketView_ViewBinding(
      MWalletSimpleBusTicket2Activity.ConfirmTicketView target, View source) {
    this.target = target;

    target.btnCancel =
        Utils.findRequiredViewAsType(source, R.id.dmst_btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnYes =
        Utils.findRequiredViewAsType(source, R.id.dmst_btn_yes, "field 'btnYes'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicket2Activity.ConfirmTicketView target = this.target;
    // Only one unbind is allowed, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnYes = null;
  }
}
