/*
 * Fills the know-more popup's holder from its inflated view: the constructor finds container_back
 * and stores it in btnExit, and unbind drops that reference. The activity reaches this through
 * ButterKnife.bind(screen, popupWindowView) in showKnowMore.
 */
package es.renletia.emtingsdk.activities.contracs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SubscriptionOfContractsActivityAlt$ScreenConfirmViewMore_ViewBinding implements Unbinder {
  private SubscriptionOfContractsActivityAlt.ScreenConfirmViewMore target;

  public SubscriptionOfContractsActivityAlt$ScreenConfirmViewMore_ViewBinding(SubscriptionOfContractsActivityAlt.ScreenConfirmViewMore target,
      View source) {
    this.target = target;

    // Required lookup: a layout without container_back, or with it as another view type, makes the
    // constructor throw.
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.container_back, "field 'btnExit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionOfContractsActivityAlt.ScreenConfirmViewMore target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnExit = null;
  }
}
