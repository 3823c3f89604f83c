/*
 * Fills the error popup's holder from its inflated view: the close image, the try-again text and
 * the error description text are looked up by id and stored in the holder's fields. Each lookup is
 * required, so a layout missing any of these ids fails at construction. unbind() nulls the holder
 * reference first and then the three fields.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicketActivity$ErrorView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicketActivity.ErrorView target;

  public MWalletSimpleBusTicketActivity$ErrorView_ViewBinding(MWalletSimpleBusTicketActivity.ErrorView target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_try_again, "field 'btnTryAgain'", TextView.class);
    target.errorDescription = Utils.findRequiredViewAsType(source, R.id.dme_tv_error, "field 'errorDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicketActivity.ErrorView target = this.target;
    // Throws if unbind already ran, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.errorDescription = null;
  }
}
