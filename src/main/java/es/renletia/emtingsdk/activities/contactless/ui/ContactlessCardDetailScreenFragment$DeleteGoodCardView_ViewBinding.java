/*
 * Binds the yes button of a dialog layout to btnAcceptGood, the single field of
 * ContactlessCardDetailScreenFragment.DeleteGoodCardView, and clears it in unbind.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardDetailScreenFragment$DeleteGoodCardView_ViewBinding implements Unbinder {
  private ContactlessCardDetailScreenFragment.DeleteGoodCardView target;

  public ContactlessCardDetailScreenFragment$DeleteGoodCardView_ViewBinding(ContactlessCardDetailScreenFragment.DeleteGoodCardView target,
      View source) {
    this.target = target;

    target.btnAcceptGood = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAcceptGood'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessCardDetailScreenFragment.DeleteGoodCardView target = this.target;
    // Nulling target first makes unbind one-shot; a repeat call throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAcceptGood = null;
  }
}
