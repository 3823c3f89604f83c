/*
 * Binds the locator text, the container toggled by isGo and the OK button of the success dialog
 * into an UndockSuccessView for undockBikeSuccessfully, and nulls them on unbind.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class UndockBikeActivityAlt$UndockSuccessView_ViewBinding implements Unbinder {
  private UndockBikeActivityAlt.UndockSuccessView target;

  public UndockBikeActivityAlt$UndockSuccessView_ViewBinding(UndockBikeActivityAlt.UndockSuccessView target,
      View source) {
    this.target = target;

    target.locator = Utils.findRequiredViewAsType(source, R.id.dqrus_tv_locator, "field 'locator'", TextView.class);
    // Here goContainer is a LinearLayout, while ConfirmUndockView's field of the same name is an
    // ImageView. Each holder's field type must match the view in its own layout.
    target.goContainer = Utils.findRequiredViewAsType(source, R.id.dqrus_go_container, "field 'goContainer'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.dqrus_btn_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    UndockBikeActivityAlt.UndockSuccessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locator = null;
    target.goContainer = null;
    target.btnOk = null;
  }
}
