/*
 * Connects WallPaymentTypesActivity's two click handlers to its layout. The constructor finds the
 * back view and the add-card view by id and gives each a debounced listener that calls the
 * matching activity method. unbind detaches both listeners and throws if it is called again.
 */
package es.renletia.emtingsdk.activities.newprofile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallPaymentTypesActivity_ViewBinding implements Unbinder {
  private WallPaymentTypesActivity target;

  private View backView;

  private View addNewCardView;

  public WallPaymentTypesActivity_ViewBinding(WallPaymentTypesActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WallPaymentTypesActivity_ViewBinding(final WallPaymentTypesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.im_rl_back, "method 'btnBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    // The view variable is reused for the second lookup; each listener captures target, not view.
    view = Utils.findRequiredView(source, R.id.tv_add_new_card, "method 'btnAddCardClicked'");
    addNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Only target guards against a repeat call; it is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    addNewCardView.setOnClickListener(null);
    addNewCardView = null;
  }
}
