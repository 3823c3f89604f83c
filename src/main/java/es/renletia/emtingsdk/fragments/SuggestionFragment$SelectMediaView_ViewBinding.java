/*
 * Binds the three views of SuggestionFragment.SelectMediaView. The constructor looks up each view
 * id in the source view and casts it to its field's type, and it fails if a required view is
 * missing. ButterKnife.bind(selectMediaView, dialogView) in SuggestionFragment leads to this
 * constructor.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class SuggestionFragment$SelectMediaView_ViewBinding implements Unbinder {
  private SuggestionFragment.SelectMediaView target;

  @UiThread
  public SuggestionFragment$SelectMediaView_ViewBinding(SuggestionFragment.SelectMediaView target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.dme_btn_close, "field 'btnClose'", ImageView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.dm_btn_yew_wall, "field 'btnTryAgain'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_wall, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionFragment.SelectMediaView target = this.target;
    // Bindings can be cleared only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnTryAgain = null;
    target.btnCancel = null;
  }
}
