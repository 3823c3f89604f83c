/*
 * Binds and releases the three views of WallProfileActivity.ErrorView. The constructor looks each
 * one up by id in the inflated source view and assigns it to the matching target field; unbind
 * clears the fields again.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallProfileActivity$ErrorView_ViewBinding implements Unbinder {
  private WallProfileActivity.ErrorView target;

  public WallProfileActivity$ErrorView_ViewBinding(WallProfileActivity.ErrorView target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    WallProfileActivity.ErrorView target = this.target;
    // unbind may run once only: the first call sets target to null, so a second call finds nothing
    // to clear and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
