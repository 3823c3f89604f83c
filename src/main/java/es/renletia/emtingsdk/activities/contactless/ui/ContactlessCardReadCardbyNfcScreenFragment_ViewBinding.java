/*
 * Wires the fragment's loading view and cancel container. The constructor requires both ids in the
 * fragment layout and stores the loading view in the fragment. It routes container clicks to
 * btnRollBack through ButterKnife's debouncing listener, which drops clicks that arrive too soon
 * after a previous one. unbind nulls the loading field and removes the click listener.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class ContactlessCardReadCardbyNfcScreenFragment_ViewBinding implements Unbinder {
  private ContactlessCardReadCardbyNfcScreenFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View cancelContainerView;

  @UiThread
  public ContactlessCardReadCardbyNfcScreenFragment_ViewBinding(final ContactlessCardReadCardbyNfcScreenFragment target,
      View source) {
    this.target = target;

    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    View view;
    view = Utils.findRequiredView(source, R.id.container_button_cancel, "method 'btnRollBack'");
    cancelContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRollBack();
      }
    });
  }

  @Override
  public void unbind() {
    ContactlessCardReadCardbyNfcScreenFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;

    cancelContainerView.setOnClickListener(null);
    cancelContainerView = null;
  }
}
