/*
 * Binds the three view fields of a BusLineListAdapter row for ButterKnife and clears them again.
 * The constructor looks each view up by id and expected type, and unbind sets the fields and the
 * target back to null.
 */
package es.renletia.emtingsdk.adapters.appBus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class BusLineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusLineListAdapter.ViewHolder target;

  public BusLineListAdapter$ViewHolder_ViewBinding(BusLineListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.lineColor = Utils.findRequiredViewAsType(source, R.id.ibl_iv_line_color, "field 'lineColor'", ImageView.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.ibl_tv_line_number, "field 'lineNumber'", TextView.class);
    target.originDestination = Utils.findRequiredViewAsType(source, R.id.ibl_tv_origin_destination, "field 'originDestination'", TextView.class);
  }

  @Override
  public void unbind() {
    BusLineListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineColor = null;
    target.lineNumber = null;
    target.originDestination = null;
  }
}
