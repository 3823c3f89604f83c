/*
 * Binds the six widgets of the undock confirmation dialog into a ConfirmUndockView and clears them
 * again on unbind. ButterKnife.bind(view, dialogView) in UndockBikeActivityAlt finds this class
 * from the holder's binary name plus "_ViewBinding". The holder's fields can only be used between
 * construction and unbind.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class UndockBikeActivityAlt$ConfirmUndockView_ViewBinding implements Unbinder {
  private UndockBikeActivityAlt.ConfirmUndockView target;

  public UndockBikeActivityAlt$ConfirmUndockView_ViewBinding(UndockBikeActivityAlt.ConfirmUndockView target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type. A view that is
    // missing fails at once, and the quoted field text is what its error message names.
    target.classicContainer = Utils.findRequiredViewAsType(source, R.id.dqruc_classic_container, "field 'classicContainer'", LinearLayout.class);
    target.goContainer = Utils.findRequiredViewAsType(source, R.id.dqruc_go_container, "field 'goContainer'", ImageView.class);
    target.baseNumber = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_base_id, "field 'baseNumber'", TextView.class);
    target.bikeNumber = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'bikeNumber'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
  }

  @Override
  public void unbind() {
    UndockBikeActivityAlt.ConfirmUndockView target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classicContainer = null;
    target.goContainer = null;
    target.baseNumber = null;
    target.bikeNumber = null;
    target.btnCancel = null;
    target.btnAccept = null;
  }
}
