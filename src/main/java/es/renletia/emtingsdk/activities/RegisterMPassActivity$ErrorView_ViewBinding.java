/*
 * Connects the three controls of the phone dialog holder to views in an inflated layout and
 * detaches them again. The constructor looks each control up by id in the given root view and
 * stores it in the holder's fields, and a required control missing from the layout makes the
 * lookup fail.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterMPassActivity$ErrorView_ViewBinding implements Unbinder {
  private RegisterMPassActivity.ErrorView target;

  public RegisterMPassActivity$ErrorView_ViewBinding(RegisterMPassActivity.ErrorView target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterMPassActivity.ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes a second unbind() throw instead of clearing the
    // fields twice.
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
