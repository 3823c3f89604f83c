/*
 * Connects the confirmation popup's holder to its inflated layout by looking up the cancel and
 * confirm text views and storing them in the holder's fields. unbind() drops the holder and clears
 * both fields, and it may run only once.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicketActivity$ConfirmTicketView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicketActivity.ConfirmTicketView target;

  public MWalletSimpleBusTicketActivity$ConfirmTicketView_ViewBinding(MWalletSimpleBusTicketActivity.ConfirmTicketView target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dmst_btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.dmst_btn_yes, "field 'btnYes'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicketActivity.ConfirmTicketView target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnYes = null;
  }
}
