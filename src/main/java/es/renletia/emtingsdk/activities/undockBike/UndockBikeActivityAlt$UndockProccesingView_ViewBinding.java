/*
 * Binds the phone row and phone text of the processing dialog into an UndockProccesingView for
 * undockBikeConfirmed, and nulls both on unbind.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class UndockBikeActivityAlt$UndockProccesingView_ViewBinding implements Unbinder {
  private UndockBikeActivityAlt.UndockProccesingView target;

  public UndockBikeActivityAlt$UndockProccesingView_ViewBinding(
      UndockBikeActivityAlt.UndockProccesingView target, View source) {
    this.target = target;

    // Both views must exist in the inflated layout with these types, or the constructor throws
    // before the dialog is shown.
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.dqrup_btn_phone, "field 'btnPhone'", LinearLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.dqrup_tv_phone, "field 'phoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    UndockBikeActivityAlt.UndockProccesingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPhone = null;
    target.phoneNumber = null;
  }
}
