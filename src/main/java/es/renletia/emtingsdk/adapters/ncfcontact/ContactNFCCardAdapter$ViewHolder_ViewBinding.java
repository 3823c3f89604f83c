/*
 * Connects the title, icon, container and status label of a contact card row to
 * ContactNFCCardAdapter.ViewHolder by id when constructed. unbind nulls those fields. The
 * constructor must finish before the ViewHolder reads tvStatusCardItem, because that field stays
 * null until the lookup here sets it.
 */
package es.renletia.emtingsdk.adapters.ncfcontact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactNFCCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactNFCCardAdapter.ViewHolder target;

  public ContactNFCCardAdapter$ViewHolder_ViewBinding(ContactNFCCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has another
    // type.
    target.tvTitleItemCard = Utils.findRequiredViewAsType(source, R.id.tv_title_item_card, "field 'tvTitleItemCard'", TextView.class);
    target.imSaveSusc = Utils.findRequiredViewAsType(source, R.id.im_save_susc, "field 'imSaveSusc'", ImageView.class);
    target.containerItemSusc = Utils.findRequiredViewAsType(source, R.id.container_item_susc, "field 'containerItemSusc'", LinearLayout.class);
    target.tvStatusCardItem = Utils.findRequiredViewAsType(source, R.id.tv_status_card_item, "field 'tvStatusCardItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactNFCCardAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleItemCard = null;
    target.imSaveSusc = null;
    target.containerItemSusc = null;
    target.tvStatusCardItem = null;
  }
}
