/*
 * Wires MainMigrateBasicContractActivity's views. The fare list and the loading view go into the
 * activity's fields, and the back, see, go and continue buttons each call one activity method
 * through a debouncing click listener. The button views are kept here only so that unbind() can
 * remove those listeners; calling unbind() a second time throws.
 */
package es.renletia.emtingsdk.activities.contracs.migratecontract;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Binds the fare list, the loading view and the four buttons of MainMigrateBasicContractActivity.
 * unbind() detaches every listener.
 */
public class MainMigrateBasicContractActivity_ViewBinding implements Unbinder {
  private MainMigrateBasicContractActivity target;

  private View viewBackClick;
  private View viewSeeButtonClick;
  private View viewSeeButtonGoClick;
  private View viewSeeContinueClick;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public MainMigrateBasicContractActivity_ViewBinding(MainMigrateBasicContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainMigrateBasicContractActivity_ViewBinding(final MainMigrateBasicContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a RecyclerView.
    target.rvFares = Utils.findRequiredViewAsType(source, R.id.migrate_basic_contract_rv_fares, "field 'rvFares'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.container_back, "method 'backClick'");
    viewBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_see, "method 'seeButtonClick'");
    viewSeeButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_button_go, "method 'seeButtonGoClick'");
    viewSeeButtonGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeButtonGoClick();
      }
    });
    // The continue button starts the migration request; the debouncing listener drops a click that
    // arrives before an earlier debounced click has been handled.
    view = Utils.findRequiredView(source, R.id.container_button_continue, "method 'seeContinueClick'");
    viewSeeContinueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainMigrateBasicContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields are nulled in the activity, because the button views were never stored
    // there.
    target.rvFares = null;
    target.loading = null;

    viewBackClick.setOnClickListener(null);
    viewBackClick = null;
    viewSeeButtonClick.setOnClickListener(null);
    viewSeeButtonClick = null;
    viewSeeButtonGoClick.setOnClickListener(null);
    viewSeeButtonGoClick = null;
    viewSeeContinueClick.setOnClickListener(null);
    viewSeeContinueClick = null;
  }
}
