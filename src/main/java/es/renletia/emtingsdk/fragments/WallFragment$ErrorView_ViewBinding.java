/*
 * Binds the three button fields of WallFragment.ErrorView to views found by id under a source
 * view, and clears them again on unbind. The constructor does every lookup at once, so the layout
 * must already be inflated. unbind clears the stored target first, so a second call throws instead
 * of clearing fields twice.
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

public class WallFragment$ErrorView_ViewBinding implements Unbinder {
  private WallFragment.ErrorView target;

  @UiThread
  public WallFragment$ErrorView_ViewBinding(WallFragment.ErrorView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout, so the bound layout must
    // contain all three ids.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallFragment.ErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
