/*
 * Binds the close container of the info dialog's holder from the inflated layout, and clears it
 * again on unbind.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivity$ScreenConfirmViewMore_ViewBinding implements Unbinder {
  private SubscriptionOfContractsActivity.ScreenConfirmViewMore target;

  public SubscriptionOfContractsActivity$ScreenConfirmViewMore_ViewBinding(
      SubscriptionOfContractsActivity.ScreenConfirmViewMore target, View source) {
    this.target = target;

    // Throws when container_back is missing or is not a LinearLayout; the quoted field name only
    // feeds that error message.
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.container_back, "field 'btnExit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivity.ScreenConfirmViewMore target = this.target;
    // Because the first unbind nulls target, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExit = null;
  }
}
