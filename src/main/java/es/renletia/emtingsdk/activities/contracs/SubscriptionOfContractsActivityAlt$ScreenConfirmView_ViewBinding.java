/*
 * Fills a confirmation popup's holder from its inflated view. The constructor finds the two
 * buttons and the four text views by id and stores them in the holder's fields, and unbind nulls
 * them all and drops the target, so a second unbind throws. The activity reaches this through
 * ButterKnife.bind(screen, popupWindowView) for both of its confirmation layouts.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivityAlt$ScreenConfirmView_ViewBinding implements Unbinder {
  private SubscriptionOfContractsActivityAlt.ScreenConfirmView target;

  public SubscriptionOfContractsActivityAlt$ScreenConfirmView_ViewBinding(SubscriptionOfContractsActivityAlt.ScreenConfirmView target,
      View source) {
    this.target = target;

    // Each lookup is required, so every layout bound to this holder must contain all six ids with
    // these view types or the constructor throws.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_body_unsuscribe_c, "field 'tvPrint'", TextView.class);
    target.tvPrintSus = Utils.findRequiredViewAsType(source, R.id.tv_body_suscribe_c, "field 'tvPrintSus'", TextView.class);
    target.tvTitlePrint = Utils.findRequiredViewAsType(source, R.id.tv_title_unsuscribe_c, "field 'tvTitlePrint'", TextView.class);
    target.tvTitlePrintSus = Utils.findRequiredViewAsType(source, R.id.tv_title_suscribe_c, "field 'tvTitlePrintSus'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivityAlt.ScreenConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.btnCancel = null;
    target.tvPrint = null;
    target.tvPrintSus = null;
    target.tvTitlePrint = null;
    target.tvTitlePrintSus = null;
  }
}
