/*
 * Looks up the three views of the delete-account dialog layout into an ErrorView holder's fields
 * and clears them on unbind. It takes an explicit source view because the holder has no window of
 * its own.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallWebviewActivity$ErrorView_ViewBinding implements Unbinder {
  private WallWebviewActivity.ErrorView target;

  public WallWebviewActivity$ErrorView_ViewBinding(WallWebviewActivity.ErrorView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the dialog layout lacks the id or the view has
    // another type.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    WallWebviewActivity.ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
