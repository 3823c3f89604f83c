/*
 * Binds the bus line selector activity's loading view, search field and line list from its layout
 * into the activity's fields, and sends taps on the back button to btnBackClicked. The
 * one-argument constructor looks the views up under the window's decor view. unbind clears the
 * fields and the back button's listener.
 */
package es.renletia.emtingsdk.activities.appBus;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class BusLineListSelectorActivity_ViewBinding implements Unbinder {
  private BusLineListSelectorActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnBackView;

  @UiThread
  public BusLineListSelectorActivity_ViewBinding(BusLineListSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusLineListSelectorActivity_ViewBinding(final BusLineListSelectorActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.absl_loading, "field 'loading'");
    target.searchLine = Utils.findRequiredViewAsType(source, R.id.absl_et_search, "field 'searchLine'", EditText.class);
    target.linesRecyclerView = Utils.findRequiredViewAsType(source, R.id.absl_rv_list, "field 'linesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.absl_btn_back, "method 'btnBackClicked'");
    btnBackView = view;
    // ButterKnife's debouncing listener drops taps that follow another too closely, so rapid
    // repeated taps do not run btnBackClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusLineListSelectorActivity target = this.target;
    // The first unbind nulls target, so a second call throws here. Callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.searchLine = null;
    target.linesRecyclerView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
