/*
 * ButterKnife binding for NotificationsFragment. The constructor finds each required view by id in
 * the inflated layout and assigns it to the fragment's package-visible fields. It also wires the
 * close, info and save views to btnCloseClicked, btnInfoClicked and btnSaveClicked through
 * debounced click listeners. unbind undoes all of this and may run only once per binding.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View closeView;

  private View infoView;

  private View saveView;

  /**
   * findRequiredViewAsType throws if the id is missing from the layout or the view has a different
   * type; the quoted text names the field or method in that error.
   */
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    target.pollen = Utils.findRequiredViewAsType(source, R.id.fn_cb_pollen, "field 'pollen'", CheckBox.class);
    target.O3 = Utils.findRequiredViewAsType(source, R.id.fn_cb_o3, "field 'O3'", CheckBox.class);
    target.NO2 = Utils.findRequiredViewAsType(source, R.id.fn_cb_no2, "field 'NO2'", CheckBox.class);
    target.PM = Utils.findRequiredViewAsType(source, R.id.fn_cb_pm, "field 'PM'", CheckBox.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.fn_cb_temperature, "field 'temperature'", CheckBox.class);
    target.general = Utils.findRequiredViewAsType(source, R.id.fn_cb_general, "field 'general'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.hf_tv_title, "field 'title'", TextView.class);
    target.loading = Utils.findRequiredView(source, R.id.fn_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.hf_iv_close, "method 'btnCloseClicked'");
    closeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fn_tv_notifications_info, "method 'btnInfoClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fn_tv_save, "method 'btnSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pollen = null;
    target.O3 = null;
    target.NO2 = null;
    target.PM = null;
    target.temperature = null;
    target.general = null;
    target.title = null;
    target.loading = null;

    // The listeners are removed so the views no longer hold a path back to the fragment's methods.
    closeView.setOnClickListener(null);
    closeView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
