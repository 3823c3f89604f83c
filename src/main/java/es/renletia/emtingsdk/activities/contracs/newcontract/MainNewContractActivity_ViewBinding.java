/*
 * Connects a MainNewContractActivity to its layout: it fills the loading, fares list and bonus
 * fields, and routes taps on the back, see, go and continue containers to the matching activity
 * methods. The one-argument constructor binds against the window's decor view, so setContentView
 * must have run first. Each clickable view is kept in a field so unbind can detach its listener.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainNewContractActivity_ViewBinding implements Unbinder {
  private MainNewContractActivity target;

  private View viewBack;

  private View viewSee;

  private View viewGo;

  private View viewContinue;

  @UiThread
  public MainNewContractActivity_ViewBinding(MainNewContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewContractActivity_ViewBinding(final MainNewContractActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field or method if the id is absent
    // from the layout, so a layout change that drops one of these ids breaks binding at once.
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    target.rvFares = Utils.findRequiredViewAsType(source, R.id.main_new_contract_rv_fares, "field 'rvFares'", RecyclerView.class);
    target.tvBonusTtp = Utils.findRequiredViewAsType(source, R.id.main_new_contract_tv_bonus_ttp, "field 'tvBonusTtp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewBack = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_see, "method 'seeButtonClick'");
    viewSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_go, "method 'seeButtonGoClick'");
    viewGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeButtonGoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_continue, "method 'seeContinueClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewContractActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvFares = null;
    target.tvBonusTtp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSee.setOnClickListener(null);
    viewSee = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
