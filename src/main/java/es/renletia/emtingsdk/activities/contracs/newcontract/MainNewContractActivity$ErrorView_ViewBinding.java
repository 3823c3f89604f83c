/*
 * Wires the four text views of the error dialog layout into an ErrorView holder and releases them
 * again. The constructor looks up each id in the inflated view, and unbind clears every field so
 * the holder no longer keeps the views.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class MainNewContractActivity$ErrorView_ViewBinding implements Unbinder {
  private MainNewContractActivity.ErrorView target;

  @UiThread
  public MainNewContractActivity$ErrorView_ViewBinding(MainNewContractActivity.ErrorView target,
      View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_no, "field 'btnCancel'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.dqruc_btn_yes, "field 'btnAccept'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dqruc_tv_bike_id, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewContractActivity.ErrorView target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnAccept = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
