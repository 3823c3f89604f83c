/*
 * Fills the four view fields of an AddTTPCardActivity.ConfirmOrErrorNfcView holder from a given
 * source view by resource id, and sets them back to null on unbind. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or has another type, so the inflated layout
 * must contain all four ids.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class AddTTPCardActivity$ConfirmOrErrorNfcView_ViewBinding implements Unbinder {
  private AddTTPCardActivity.ConfirmOrErrorNfcView target;

  public AddTTPCardActivity$ConfirmOrErrorNfcView_ViewBinding(
      AddTTPCardActivity.ConfirmOrErrorNfcView target, View source) {
    this.target = target;

    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvConfirmErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_title, "field 'tvConfirmErrorTitle'", TextView.class);
    target.imConfirmError = Utils.findRequiredViewAsType(source, R.id.im_confirm_oerror, "field 'imConfirmError'", ImageView.class);
    target.tvConfirmErrorBody = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_body, "field 'tvConfirmErrorBody'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTTPCardActivity.ConfirmOrErrorNfcView target = this.target;
    // Unbinding works once: the first call drops the target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
    target.tvConfirmErrorTitle = null;
    target.imConfirmError = null;
    target.tvConfirmErrorBody = null;
  }
}
