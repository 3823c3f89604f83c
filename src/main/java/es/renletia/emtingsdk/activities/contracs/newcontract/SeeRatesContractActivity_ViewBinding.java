/*
 * Wires a SeeRatesContractActivity to its layout with ButterKnife. The constructor finds the rates
 * RecyclerView and the back container, stores them, and routes taps on the back container to
 * backClick. unbind then clears those references and the listener, and it may run only once per
 * binding.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SeeRatesContractActivity_ViewBinding implements Unbinder {
  private SeeRatesContractActivity target;

  private View viewContainerBack;

  public SeeRatesContractActivity_ViewBinding(SeeRatesContractActivity target) {
    // With no view given, every lookup searches the activity window's decor view, so the whole
    // activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public SeeRatesContractActivity_ViewBinding(final SeeRatesContractActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvRates = Utils.findRequiredViewAsType(source, R.id.see_cost_contract_rv_rates, "field 'rvRates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    SeeRatesContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRates = null;

    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
  }
}
