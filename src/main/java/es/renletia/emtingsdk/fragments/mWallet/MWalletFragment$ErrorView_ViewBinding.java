/*
 * Connects an ErrorView to the three views of a wallet error dialog found under a given root view,
 * and clears them again on unbind. Each lookup fails at once if its id is missing or the view has
 * another type.
 */
package es.renletia.emtingsdk.fragments.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletFragment$ErrorView_ViewBinding implements Unbinder {
  private MWalletFragment.ErrorView target;

  public MWalletFragment$ErrorView_ViewBinding(MWalletFragment.ErrorView target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_try_again, "field 'btnTryAgain'", TextView.class);
    target.errorDescription = Utils.findRequiredViewAsType(source, R.id.dme_tv_error, "field 'errorDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletFragment.ErrorView target = this.target;
    // A second unbind on the same binding throws here, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.errorDescription = null;
  }
}
