/*
 * Binds the three buttons of the media-selection dialog layout onto a
 * SuggestionActivity.SelectMediaView holder, and clears them again later. The constructor looks up
 * each view by id in the given root and assigns it to a holder field; unbind sets those fields
 * back to null.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SuggestionActivity$SelectMediaView_ViewBinding implements Unbinder {
  private SuggestionActivity.SelectMediaView target;

  public SuggestionActivity$SelectMediaView_ViewBinding(SuggestionActivity.SelectMediaView target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity.SelectMediaView target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
