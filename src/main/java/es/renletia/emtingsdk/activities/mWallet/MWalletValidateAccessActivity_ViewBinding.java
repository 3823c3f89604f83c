/*
 * Sends back-button taps of MWalletValidateAccessActivity to btnBackClicked. No fields are bound,
 * so unbind only detaches that listener, and it may run only once.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MWalletValidateAccessActivity_ViewBinding implements Unbinder {
  private MWalletValidateAccessActivity target;

  private View backView;

  public MWalletValidateAccessActivity_ViewBinding(MWalletValidateAccessActivity target) {
    // The decor view as root makes the whole activity layout searchable.
    this(target, target.getWindow().getDecorView());
  }

  public MWalletValidateAccessActivity_ViewBinding(final MWalletValidateAccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.amva_btn_back, "method 'btnBackClicked'");
    backView = view;
    // Debounced, so a burst of taps produces one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field itself is checked and cleared. With no target fields to null, no local copy is
    // needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captured the activity, so removing it drops that reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
