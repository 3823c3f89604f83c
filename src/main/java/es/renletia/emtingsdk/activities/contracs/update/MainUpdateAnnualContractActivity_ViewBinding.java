/*
 * Connects the annual-contract update layout to MainUpdateAnnualContractActivity. Five views are
 * looked up into the activity's fields, and two views get click handlers that call backClick and
 * continueClick. Each listener keeps a reference to the activity until unbind() clears the fields
 * and removes the listeners. unbind() may run only once for each instance.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateAnnualContractActivity_ViewBinding implements Unbinder {
  private MainUpdateAnnualContractActivity target;

  private View viewBack;

  private View viewContinue;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public MainUpdateAnnualContractActivity_ViewBinding(MainUpdateAnnualContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainUpdateAnnualContractActivity_ViewBinding(final MainUpdateAnnualContractActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so the layout and these lookups must stay in step.
    target.loading = Utils.findRequiredView(source, R.id.loading_include, "field 'loading'");
    // findRequiredViewAsType also throws when the view found is not a Switch.
    target.autoRenewContract = Utils.findRequiredViewAsType(source, R.id.autorenew_contract, "field 'autoRenewContract'", Switch.class);
    target.timeExpirationContract = Utils.findRequiredViewAsType(source, R.id.timeExpirationContract, "field 'timeExpirationContract'", TextView.class);
    target.containerRenew = Utils.findRequiredViewAsType(source, R.id.container_renew, "field 'containerRenew'", LinearLayout.class);
    target.rvFares = Utils.findRequiredViewAsType(source, R.id.rv_fares, "field 'rvFares'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backClick'");
    viewBack = view;
    // The debouncing listener ignores further clicks on any such listener until a posted reset
    // runs, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_using_bicimad, "method 'continueClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainUpdateAnnualContractActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.autoRenewContract = null;
    target.timeExpirationContract = null;
    target.containerRenew = null;
    target.rvFares = null;

    // Removing the listeners drops their hold on the activity, which the anonymous classes
    // captured through the final target parameter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
