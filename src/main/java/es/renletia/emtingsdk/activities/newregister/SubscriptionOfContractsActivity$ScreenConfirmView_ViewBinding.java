/*
 * Binds the confirmation dialog holder. The constructor looks up the continue and cancel buttons
 * and the title and body texts for the subscribe and unsubscribe sections in the inflated layout,
 * and writes them straight into ScreenConfirmView's fields. unbind clears those fields again.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivity$ScreenConfirmView_ViewBinding implements Unbinder {
  private SubscriptionOfContractsActivity.ScreenConfirmView target;

  public SubscriptionOfContractsActivity$ScreenConfirmView_ViewBinding(
      SubscriptionOfContractsActivity.ScreenConfirmView target, View source) {
    this.target = target;

    // Every lookup is required, so findRequiredViewAsType throws if a layout lacks the id or holds
    // a different view type. The quoted field name is only used in that exception message.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_body_unsuscribe_c, "field 'tvPrint'", TextView.class);
    target.tvPrintSus = Utils.findRequiredViewAsType(source, R.id.tv_body_suscribe_c, "field 'tvPrintSus'", TextView.class);
    target.tvTitlePrint = Utils.findRequiredViewAsType(source, R.id.tv_title_unsuscribe_c, "field 'tvTitlePrint'", TextView.class);
    target.tvTitlePrintSus = Utils.findRequiredViewAsType(source, R.id.tv_title_suscribe_c, "field 'tvTitlePrintSus'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivity.ScreenConfirmView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws rather than
    // clearing twice.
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
