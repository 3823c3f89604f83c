/*
 * Fills the five fields of an UndockErrorView from the error dialog layout, so that
 * undockBikeError can set the message, phone text and button listeners, and nulls them on unbind.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class UndockBikeActivityAlt$UndockErrorView_ViewBinding implements Unbinder {
  private UndockBikeActivityAlt.UndockErrorView target;

  public UndockBikeActivityAlt$UndockErrorView_ViewBinding(UndockBikeActivityAlt.UndockErrorView target,
      View source) {
    this.target = target;

    // The lookups run in declaration order. The first id that is absent from the inflated layout
    // stops the constructor and leaves the later fields unset.
    target.btnPhone = Utils.findRequiredViewAsType(source, R.id.dqrue_btn_phone, "field 'btnPhone'", LinearLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.dqrue_tv_phone, "field 'phoneNumber'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dqrue_btn_close, "field 'btnClose'", ImageView.class);
    target.errorDescription = Utils.findRequiredViewAsType(source, R.id.dqrue_tv_error, "field 'errorDescription'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.dqrue_btn_retry, "field 'btnRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    UndockBikeActivityAlt.UndockErrorView target = this.target;
    // Once unbind has run, target is null, so any further unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPhone = null;
    target.phoneNumber = null;
    target.btnClose = null;
    target.errorDescription = null;
    target.btnRetry = null;
  }
}
