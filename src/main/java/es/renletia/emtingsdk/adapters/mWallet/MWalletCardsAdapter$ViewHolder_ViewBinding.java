/*
 * Connects a MWalletCardsAdapter.ViewHolder to its wallet card row: the constructor looks up the
 * card image, caption text and status dot by id in the row view and stores them in the holder's
 * fields. unbind nulls those fields and may run only once per binding.
 */
package es.renletia.emtingsdk.adapters.mWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MWalletCardsAdapter.ViewHolder target;

  public MWalletCardsAdapter$ViewHolder_ViewBinding(MWalletCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookup throws if the row layout has no view with this id or the view is of
    // another type, so renaming an id in the layout breaks row creation.
    target.cardType = Utils.findRequiredViewAsType(source, R.id.imc_iv_card_type, "field 'cardType'", ImageView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.imc_tv_tags, "field 'tags'", TextView.class);
    target.cardStatus = Utils.findRequiredViewAsType(source, R.id.image_status_card, "field 'cardStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MWalletCardsAdapter.ViewHolder target = this.target;
    // The constructor is the only place that sets target, and this line clears it, so a second
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardType = null;
    target.tags = null;
    target.cardStatus = null;
  }
}
