/*
 * Binds the card type image, found by id imc_iv_card_type inside the item view, to the holder's
 * cardTypeImge field. unbind clears that field; findRequiredViewAsType fails at bind time if the
 * layout lacks that view.
 */
package es.renletia.emtingsdk.activities.contactless.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactlessCardsAdapter.ViewHolder target;

  @UiThread
  public ContactlessCardsAdapter$ViewHolder_ViewBinding(ContactlessCardsAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    target.cardTypeImge = Utils.findRequiredViewAsType(source, R.id.imc_iv_card_type, "field 'cardTypeImge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactlessCardsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTypeImge = null;
  }
}
