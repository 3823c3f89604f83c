/*
 * Binds a TTPCardInfoFragment to its layout. The constructor stores the required title TextView in
 * the target and forwards debounced taps on the close view to btnCloseClicked, and unbind undoes
 * both.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class TTPCardInfoFragment_ViewBinding implements Unbinder {
  private TTPCardInfoFragment target;

  private View closeView;

  public TTPCardInfoFragment_ViewBinding(final TTPCardInfoFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    // The close view has no field on the target; it is kept here only so unbind can detach its
    // listener.
    closeView = Utils.findRequiredView(source, R.id.hf_iv_close, "method 'btnCloseClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TTPCardInfoFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
