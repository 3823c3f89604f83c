/*
 * Binds the migrate-annual-contract screen by finding the loading view, the annual cost text and
 * the fares RecyclerView in the source view. It also hooks the back container and the continue
 * button to backClick and buttonContinueClick through DebouncingOnClickListener, which ignores a
 * click that arrives before the previous one has been processed. The one-argument constructor uses
 * the activity's decor view, so it must run after the layout is set, or the required lookups
 * throw. unbind clears the activity's fields, detaches both listeners and throws
 * IllegalStateException on a second call.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/** @noinspection ALL*/
public class MainMigrateAnnualContractActivity_ViewBinding implements Unbinder {
  private MainMigrateAnnualContractActivity target;

  /**
   * Kept so that unbind can remove the listener, which otherwise holds the activity through
   * target.
   */
  private View viewContainerBack;

  private View viewContainerButtonContinue;

  public MainMigrateAnnualContractActivity_ViewBinding(MainMigrateAnnualContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainMigrateAnnualContractActivity_ViewBinding(final MainMigrateAnnualContractActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.view_loading, "field 'loading'");
    target.tvCostAnnualContract = Utils.findRequiredViewAsType(source, R.id.tv_cost_annual_contract, "field 'tvCostAnnualContract'", TextView.class);
    target.rvFares = Utils.findRequiredViewAsType(source, R.id.rv_fares, "field 'rvFares'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_back_container, "method 'backClick'");
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'buttonContinueClick'");
    viewContainerButtonContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainMigrateAnnualContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.tvCostAnnualContract = null;
    target.rvFares = null;

    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    viewContainerButtonContinue.setOnClickListener(null);
    viewContainerButtonContinue = null;
  }
}
