/*
 * Connects a NewsActivity to its layout through ButterKnife. The constructor looks up the dots
 * container, the OK label and the pager, stores them in the activity's fields, and routes taps on
 * the OK and close views to the activity's handlers. unbind reverses this once, clearing both the
 * activity's fields and the listeners kept here.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View btnOkView;

  /**
   * The close view has no field in the activity, so this reference is the only way unbind can
   * reach it to drop its listener.
   */
  private View btnCloseView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.dotsContainer = Utils.findRequiredViewAsType(source, R.id.an_ll_dots, "field 'dotsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.an_tv_ok, "field 'btnOk' and method 'btnOkClicked'");
    target.btnOk = Utils.castView(view, R.id.an_tv_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is finished, so
    // a double tap runs btnOkClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClicked();
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.an_vp_pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.an_tv_close, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails with the exception above instead of
    // resetting the views twice.
    this.target = null;

    target.dotsContainer = null;
    target.btnOk = null;
    target.mPager = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
