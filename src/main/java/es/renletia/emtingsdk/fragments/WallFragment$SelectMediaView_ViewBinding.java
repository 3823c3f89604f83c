/*
 * Binds the three button fields of WallFragment.SelectMediaView to views found by id under a
 * source view, and clears them on unbind. It uses the same three ids as the ErrorView binding, so
 * both dialog layouts must define them. unbind clears the stored target first, so a second call
 * throws instead of silently repeating.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallFragment$SelectMediaView_ViewBinding implements Unbinder {
  private WallFragment.SelectMediaView target;

  @UiThread
  public WallFragment$SelectMediaView_ViewBinding(WallFragment.SelectMediaView target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing, so a layout lacking any of the three buttons cannot
    // be bound.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallFragment.SelectMediaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
