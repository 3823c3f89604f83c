/*
 * ButterKnife binding for RateAppFragment. It looks up the app icon and app name views by id into
 * the fragment's fields and attaches debounced listeners that call btnRateClicked and
 * btnCancelClicked. unbind clears the fields and listeners and throws if it is called a second
 * time.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RateAppFragment_ViewBinding implements Unbinder {
  private RateAppFragment target;

  private View rateView;

  private View cancelView;

  public RateAppFragment_ViewBinding(final RateAppFragment target, View source) {
    this.target = target;

    View view;
    target.appIconIv = Utils.findRequiredViewAsType(source, R.id.fra_iv_app_icon, "field 'appIconIv'", ImageView.class);
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.fra_tv_app, "field 'appNameTv'", TextView.class);
    // The click views are kept in fields only so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.fra_btn_rate, "method 'btnRateClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_btn_cancel, "method 'btnCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RateAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching fields that were
    // already released.
    this.target = null;

    target.appIconIv = null;
    target.appNameTv = null;

    rateView.setOnClickListener(null);
    rateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
