/*
 * Binds the three buttons of WallActivity.SelectMediaView from an inflated dialog view, using the
 * same ids and types as the ErrorView binding. unbind nulls the three fields and the target
 * reference, so calling it a second time throws IllegalStateException.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallActivity$SelectMediaView_ViewBinding implements Unbinder {
  private WallActivity.SelectMediaView target;

  public WallActivity$SelectMediaView_ViewBinding(WallActivity.SelectMediaView target, View source) {
    this.target = target;

    // The layout passed as source must contain all three ids with these view classes, or
    // construction fails.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    WallActivity.SelectMediaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
