/*
 * Connects the register button of an other-products row to
 * MWalletOtherProductsAdapter.ViewHolder.btnRegister on construction and clears it on unbind,
 * which may run only once.
 */
package es.renletia.emtingsdk.adapters.mWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletOtherProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MWalletOtherProductsAdapter.ViewHolder target;

  public MWalletOtherProductsAdapter$ViewHolder_ViewBinding(MWalletOtherProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a TextView.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.imop_btn_register, "field 'btnRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    MWalletOtherProductsAdapter.ViewHolder target = this.target;
    // The second call sees the target cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
  }
}
