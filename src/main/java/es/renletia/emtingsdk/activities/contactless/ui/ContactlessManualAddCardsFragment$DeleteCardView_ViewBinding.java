/*
 * Connects the four view fields of ContactlessManualAddCardsFragment.DeleteCardView, looking up
 * each id in the source view as a required view of the stated type. unbind reverses this by
 * dropping the holder reference and nulling every field.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessManualAddCardsFragment$DeleteCardView_ViewBinding implements Unbinder {
  private ContactlessManualAddCardsFragment.DeleteCardView target;

  public ContactlessManualAddCardsFragment$DeleteCardView_ViewBinding(
      ContactlessManualAddCardsFragment.DeleteCardView target, View source) {
    this.target = target;

    // These ids come from the dialog_delete_card layout, which the fragment inflates for both its
    // error and warning dialogs. The quoted field names describe the field in lookup failure
    // messages.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactlessManualAddCardsFragment.DeleteCardView target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
