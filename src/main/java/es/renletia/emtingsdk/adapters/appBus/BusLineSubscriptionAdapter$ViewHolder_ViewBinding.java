/*
 * Binds the four view fields of a BusLineSubscriptionAdapter row, including the active checkbox,
 * for ButterKnife. The constructor looks each view up by id and expected type, and unbind sets the
 * fields and the target back to null.
 */
package es.renletia.emtingsdk.adapters.appBus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class BusLineSubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusLineSubscriptionAdapter.ViewHolder target;

  public BusLineSubscriptionAdapter$ViewHolder_ViewBinding(BusLineSubscriptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lineColor = Utils.findRequiredViewAsType(source, R.id.ilis_iv_line_color, "field 'lineColor'", ImageView.class);
    target.lineNumber = Utils.findRequiredViewAsType(source, R.id.ilis_tv_line_number, "field 'lineNumber'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or is not a CheckBox; the quoted field
    // name goes into that error.
    target.actived = Utils.findRequiredViewAsType(source, R.id.ilis_cb_actived, "field 'actived'", CheckBox.class);
    target.timetable = Utils.findRequiredViewAsType(source, R.id.ilis_tv_timetable, "field 'timetable'", TextView.class);
  }

  @Override
  public void unbind() {
    BusLineSubscriptionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineColor = null;
    target.lineNumber = null;
    target.actived = null;
    target.timetable = null;
  }
}
