/*
 * Binds the four views of the confirm-or-error NFC dialog into a ConfirmOrErrorNfcView holder: the
 * constructor looks each one up by id in the inflated dialog layout and assigns it, and unbind
 * sets those fields back to null. Each lookup is required, so a layout missing one of the ids
 * fails at bind time with the quoted field name in the message, instead of leaving a null field to
 * fail later.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardReadCardbyNfcScreenFragment$ConfirmOrErrorNfcView_ViewBinding implements Unbinder {
  private ContactlessCardReadCardbyNfcScreenFragment.ConfirmOrErrorNfcView target;

  @UiThread
  public ContactlessCardReadCardbyNfcScreenFragment$ConfirmOrErrorNfcView_ViewBinding(ContactlessCardReadCardbyNfcScreenFragment.ConfirmOrErrorNfcView target,
      View source) {
    this.target = target;

    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvConfirmErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_title, "field 'tvConfirmErrorTitle'", TextView.class);
    target.imConfirmError = Utils.findRequiredViewAsType(source, R.id.im_confirm_oerror, "field 'imConfirmError'", ImageView.class);
    target.tvConfirmErrorBody = Utils.findRequiredViewAsType(source, R.id.tv_confirm_oerror_body, "field 'tvConfirmErrorBody'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessCardReadCardbyNfcScreenFragment.ConfirmOrErrorNfcView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
    target.tvConfirmErrorTitle = null;
    target.imConfirmError = null;
    target.tvConfirmErrorBody = null;
  }
}
