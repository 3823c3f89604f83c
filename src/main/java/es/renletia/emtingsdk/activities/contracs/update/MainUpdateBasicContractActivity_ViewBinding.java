/*
 * Connects MainUpdateBasicContractActivity to its layout. Two views are looked up into the
 * activity's fields, and four containers get click handlers that call backClick, seeButtonClick,
 * seeButtonGoClick and seeContinueClick. Each clickable view is kept in its own field so unbind()
 * can remove its listener. unbind() then nulls the activity's fields and may be called only once.
 */
package es.renletia.emtingsdk.activities.contracs.update;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainUpdateBasicContractActivity_ViewBinding implements Unbinder {
  private MainUpdateBasicContractActivity target;

  private View viewBack;

  private View viewSee;

  private View viewGo;

  private View viewContinue;

  /**
   * Searches from the window's decor view, so this is valid only after setContentView.
   */
  public MainUpdateBasicContractActivity_ViewBinding(MainUpdateBasicContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainUpdateBasicContractActivity_ViewBinding(final MainUpdateBasicContractActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming rvFares if the id is missing or the view is not a
    // RecyclerView.
    target.rvFares = Utils.findRequiredViewAsType(source, R.id.main_update_basic_contract_rv_fares, "field 'rvFares'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewBack = view;
    // The debounce is shared by all such listeners, so a tap on one container blocks taps on the
    // others until the posted reset runs.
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
    // Bound separately from container_back even though both lead to finishing the screen.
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
  public void unbind() {
    MainUpdateBasicContractActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFares = null;
    target.loading = null;

    // Removing each listener releases the activity captured by the anonymous classes, so the
    // activity is not kept alive by views that outlive it.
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
