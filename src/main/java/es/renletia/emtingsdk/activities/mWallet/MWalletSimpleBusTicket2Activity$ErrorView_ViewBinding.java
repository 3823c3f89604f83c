/*
 * Connects an ErrorView holder to the close button, the try again button and the error text of an
 * inflated error layout, and later disconnects it. The constructor looks up each required view by
 * id and expected type, and unbind, allowed once, clears all three fields.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletSimpleBusTicket2Activity$ErrorView_ViewBinding implements Unbinder {
  private MWalletSimpleBusTicket2Activity.ErrorView target;

  public MWalletSimpleBusTicket2Activity$ErrorView_ViewBinding(
      MWalletSimpleBusTicket2Activity.ErrorView target, View source) {
    this.target = target;

    target.btnClose =
        Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain =
        Utils.findRequiredViewAsType(source, R.id.dm_btn_try_again, "field 'btnTryAgain'", TextView.class);
    target.errorDescription =
        Utils.findRequiredViewAsType(source, R.id.dme_tv_error, "field 'errorDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletSimpleBusTicket2Activity.ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of touching the holder
    // again.
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.errorDescription = null;
  }
}
