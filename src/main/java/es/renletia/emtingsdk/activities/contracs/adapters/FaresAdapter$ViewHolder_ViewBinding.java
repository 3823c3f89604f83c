/*
 * Looks up the fare row's title TextView and info ImageView in the inflated item view and stores
 * them in the holder's fields, throwing through Utils.findRequiredViewAsType if either is missing
 * or has another type. unbind nulls both fields and the target reference.
 */
package es.renletia.emtingsdk.activities.contracs.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/** @noinspection ALL*/
public class FaresAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaresAdapter.ViewHolder target;

  public FaresAdapter$ViewHolder_ViewBinding(FaresAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleFare = Utils.findRequiredViewAsType(source, R.id.tv_title_fare, "field 'tvTitleFare'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.item_fare_iv_info, "field 'ivInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaresAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the check above.
    this.target = null;

    target.tvTitleFare = null;
    target.ivInfo = null;
  }
}
