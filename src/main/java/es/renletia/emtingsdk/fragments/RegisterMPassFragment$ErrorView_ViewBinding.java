/*
 * Connects the three buttons of the phone_dialog_exist layout to an ErrorView holder and detaches
 * them again. The fragment creates the holder, binds it against the inflated dialog view, then
 * sets click listeners on the filled fields.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterMPassFragment$ErrorView_ViewBinding implements Unbinder {
  private RegisterMPassFragment.ErrorView target;

  @UiThread
  public RegisterMPassFragment$ErrorView_ViewBinding(RegisterMPassFragment.ErrorView target,
      View source) {
    this.target = target;

    // Each lookup is required: if the source view has no view with that id, ButterKnife throws
    // instead of leaving the field null.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterMPassFragment.ErrorView target = this.target;
    // Clearing target first means a second unbind call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
