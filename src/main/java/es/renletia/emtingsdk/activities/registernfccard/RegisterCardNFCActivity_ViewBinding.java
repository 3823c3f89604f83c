/*
 * Binds the NFC registration screen. The tag and loading fields are filled from required views,
 * and debounced clicks on the back and create views are routed to btnBackClicked and
 * btnSaveAllClicked. Both clickable views are kept here only so unbind can remove their listeners.
 * unbind nulls the fields, detaches the listeners, and throws if run twice.
 */
package es.renletia.emtingsdk.activities.registernfccard;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterCardNFCActivity_ViewBinding implements Unbinder {
  private RegisterCardNFCActivity target;

  private View viewBack;

  private View viewSaveAll;

  public RegisterCardNFCActivity_ViewBinding(RegisterCardNFCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCardNFCActivity_ViewBinding(final RegisterCardNFCActivity target, View source) {
    this.target = target;

    View view;
    target.tag = Utils.findRequiredViewAsType(source, R.id.ar_et_email, "field 'tag'",
        EditText.class);
    // loading is bound with no cast because its field is declared as a plain View.
    target.loading = Utils.findRequiredView(source, R.id.aw_loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.aww_rl_back, "method 'btnBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    // The local variable is reused; viewBack already holds the back view, so reassigning view here
    // loses nothing unbind needs.
    view = Utils.findRequiredView(source, R.id.ar_tv_create, "method 'btnSaveAllClicked'");
    viewSaveAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCardNFCActivity target = this.target;
    // The null check makes a second unbind fail with an IllegalStateException before it reaches
    // the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.loading = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveAll.setOnClickListener(null);
    viewSaveAll = null;
  }
}
