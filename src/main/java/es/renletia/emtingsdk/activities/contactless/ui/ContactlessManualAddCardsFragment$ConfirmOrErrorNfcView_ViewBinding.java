/*
 * Connects the four view fields of ContactlessManualAddCardsFragment.ConfirmOrErrorNfcView to
 * views inside a dialog layout. The constructor looks up each id in the source view as a required
 * view of the stated type and stores it in the holder. unbind then drops the holder and clears
 * every field so the views can be released.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessManualAddCardsFragment$ConfirmOrErrorNfcView_ViewBinding implements Unbinder {
  private ContactlessManualAddCardsFragment.ConfirmOrErrorNfcView target;

  public ContactlessManualAddCardsFragment$ConfirmOrErrorNfcView_ViewBinding(
      ContactlessManualAddCardsFragment.ConfirmOrErrorNfcView target, View source) {
    this.target = target;

    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvConfirmErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_title, "field 'tvConfirmErrorTitle'", TextView.class);
    target.imConfirmError = Utils.findRequiredViewAsType(source, R.id.im_confirm_oerror, "field 'imConfirmError'", ImageView.class);
    target.tvConfirmErrorBody = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_body, "field 'tvConfirmErrorBody'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessManualAddCardsFragment.ConfirmOrErrorNfcView target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
    target.tvConfirmErrorTitle = null;
    target.imConfirmError = null;
    target.tvConfirmErrorBody = null;
  }
}
