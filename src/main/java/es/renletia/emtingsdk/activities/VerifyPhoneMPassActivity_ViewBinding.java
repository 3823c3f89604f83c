/*
 * Connects a VerifyPhoneMPassActivity to its layout with ButterKnife. The constructor looks up
 * four views into the activity's fields and attaches click listeners to four buttons that forward
 * to the activity's handler methods. The views that carry listeners are kept in fields so unbind
 * can detach them. Unbind must run once, after binding, and clears both the activity's fields and
 * the listeners.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class VerifyPhoneMPassActivity_ViewBinding implements Unbinder {
  private VerifyPhoneMPassActivity target;

  private View acceptView;

  private View exitView;

  private View sendCodeAgainView;

  private View cancelView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public VerifyPhoneMPassActivity_ViewBinding(VerifyPhoneMPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneMPassActivity_ViewBinding(final VerifyPhoneMPassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field or method when the
    // id is missing or the view is of another type, so a layout change shows up at bind time.
    target.title_body = Utils.findRequiredViewAsType(source, R.id.body_request, "field 'title_body'", TextView.class);
    target.get_phone_code = Utils.findRequiredViewAsType(source, R.id.get_phone_code, "field 'get_phone_code'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.progress_layout, "field 'loading'");
    // One lookup serves two purposes: the accept button is stored on the activity and also gets a
    // click handler. The same view is kept in acceptView for unbinding.
    view = Utils.findRequiredView(source, R.id.accept_phone, "field 'button_aaccept' and method 'btnAcceptPhoneClicked'");
    target.button_aaccept = Utils.castView(view, R.id.accept_phone, "field 'button_aaccept'", TextView.class);
    acceptView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAcceptPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_emt_ing_sdk, "method 'btnExitSDKClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code_again, "method 'btnSendCodeAgainClicked'");
    sendCodeAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendCodeAgainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_phone_cancel, "method 'btnCancelPhoneClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelPhoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneMPassActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_body = null;
    target.get_phone_code = null;
    target.loading = null;
    target.button_aaccept = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    sendCodeAgainView.setOnClickListener(null);
    sendCodeAgainView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
