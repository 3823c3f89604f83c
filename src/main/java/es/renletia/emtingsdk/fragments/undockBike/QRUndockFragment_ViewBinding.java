/*
 * Fills QRUndockFragment's image container and routes the OK and plate buttons to its handlers
 * through debouncing click listeners. The two button views are kept here only so that unbind() can
 * remove their listeners. unbind() clears the field and both listeners, and a second call throws.
 */
package es.renletia.emtingsdk.fragments.undockBike;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Binds the instruction image container and the OK and plate buttons of QRUndockFragment.
 */
public class QRUndockFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a repeated unbind() throw.
   */
  private QRUndockFragment target;

  private View viewBtnOkClicked;
  private View viewBtnPlateClicked;

  public QRUndockFragment_ViewBinding(final QRUndockFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing from the layout or is not a RelativeLayout.
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.fqru_rl_image_container, "field 'imageContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fqru_btn_ok, "method 'btnOkClicked'");
    viewBtnOkClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClicked();
      }
    });
    // Neither button is stored in the fragment; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.put_mat_button, "method 'btnPlateClicked'");
    viewBtnPlateClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QRUndockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before the listeners so the fragment no longer holds the layout view.
    target.imageContainer = null;

    viewBtnOkClicked.setOnClickListener(null);
    viewBtnOkClicked = null;
    viewBtnPlateClicked.setOnClickListener(null);
    viewBtnPlateClicked = null;
  }
}
