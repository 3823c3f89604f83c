/*
 * Fills the four TextView fields of ContactlessCardDetailScreenFragment.DeleteCardView from a
 * dialog layout: the no and yes buttons become btnCancel and btnAccept, et_message becomes
 * tvMessage and dqruc_tv_bike_id becomes tvTitle. Each lookup fails if the view is absent or not a
 * TextView. unbind nulls all four fields and works once; afterwards target is null and a repeat
 * call throws IllegalStateException.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardDetailScreenFragment$DeleteCardView_ViewBinding implements Unbinder {
  private ContactlessCardDetailScreenFragment.DeleteCardView target;

  public ContactlessCardDetailScreenFragment$DeleteCardView_ViewBinding(ContactlessCardDetailScreenFragment.DeleteCardView target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessCardDetailScreenFragment.DeleteCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
