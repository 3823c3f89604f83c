/*
 * Binds the card list screen by finding the required RecyclerView into rvSuscriptions and routing
 * clicks on the back container to containerBack. The back view is kept so unbind can remove its
 * listener. unbind clears both and throws if called a second time.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class CardNFCActivity_ViewBinding implements Unbinder {
  private CardNFCActivity target;

  private View viewContainerBack;

  public CardNFCActivity_ViewBinding(CardNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardNFCActivity_ViewBinding(final CardNFCActivity target, View source) {
    this.target = target;

    View view;
    target.rvSuscriptions =
        Utils.findRequiredViewAsType(source, R.id.rv_suscriptions, "field 'rvSuscriptions'",
            RecyclerView.class);
    // The back container has no matching field; it is looked up only to attach the debounced
    // listener that calls containerBack.
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
  }

  @Override
  public void unbind() {
    CardNFCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSuscriptions = null;

    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
  }
}
