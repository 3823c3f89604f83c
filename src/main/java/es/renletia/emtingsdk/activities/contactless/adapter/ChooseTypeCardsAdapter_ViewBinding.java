/*
 * Binds the image view with id rightImageView, found inside the given source view, to the
 * adapter's GotoNextFragment field. unbind clears that field again.
 */
package es.renletia.emtingsdk.activities.contactless.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ChooseTypeCardsAdapter_ViewBinding implements Unbinder {
  private ChooseTypeCardsAdapter target;

  @UiThread
  public ChooseTypeCardsAdapter_ViewBinding(ChooseTypeCardsAdapter target, View source) {
    this.target = target;

    target.GotoNextFragment = Utils.findRequiredViewAsType(source, R.id.rightImageView, "field 'GotoNextFragment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeCardsAdapter target = this.target;
    // target is nulled on the first unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GotoNextFragment = null;
  }
}
