/*
 * Binds the cancel button, accept button, message and title views of the shared dialog layout into
 * a DeleteCardView holder, and unbind clears them again. Each id is required, so a layout lacking
 * one fails at bind time naming the field. The fragment binds a fresh holder for each dialog it
 * builds.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardReadCardbyNfcScreenFragment$DeleteCardView_ViewBinding implements Unbinder {
  private ContactlessCardReadCardbyNfcScreenFragment.DeleteCardView target;

  @UiThread
  public ContactlessCardReadCardbyNfcScreenFragment$DeleteCardView_ViewBinding(ContactlessCardReadCardbyNfcScreenFragment.DeleteCardView target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessCardReadCardbyNfcScreenFragment.DeleteCardView target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
