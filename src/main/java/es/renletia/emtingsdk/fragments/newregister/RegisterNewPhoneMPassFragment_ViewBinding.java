/*
 * Connects RegisterNewPhoneMPassFragment's annotated fields and handlers to the views of the
 * inflated layout, and undoes this in unbind. The constructor finds each required view, throwing
 * if the layout lacks it, stores it in the target's field and attaches listeners that forward to
 * the fragment's methods. Views that carry a listener are kept in private fields so unbind can
 * detach exactly those listeners. unbind works once; a second call throws.
 */
package es.renletia.emtingsdk.fragments.newregister;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public class RegisterNewPhoneMPassFragment_ViewBinding implements Unbinder {
  private RegisterNewPhoneMPassFragment target;

  /**
   * This and the next view fields hold the views whose listeners unbind must remove.
   */
  private View viewc18;

  private TextWatcher viewc18TextWatcher;

  private View viewc32;

  private View viewcd1;

  private View viewc86;

  @UiThread
  public RegisterNewPhoneMPassFragment_ViewBinding(final RegisterNewPhoneMPassFragment target,
      View source) {
    this.target = target;

    View view;
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.ar_cp_phone_prefix, "field 'phonePrefix'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.ar_et_phone, "field 'phone' and method 'phoneTextChanged'");
    target.phone = Utils.castView(view, R.id.ar_et_phone, "field 'phone'", EditText.class);
    viewc18 = view;
    // Only afterTextChanged forwards, matching the fragment's AFTER_TEXT_CHANGED annotation; the
    // other two callbacks are deliberately empty.
    viewc18TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "phoneTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewc18TextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_phone, "field 'clearPhone' and method 'btnClearPhoneClicked'");
    target.clearPhone = Utils.castView(view, R.id.ar_iv_clear_phone, "field 'clearPhone'", ImageView.class);
    viewc32 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPhoneClicked();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    // The back container and continue button have no fragment field, only a click handler.
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewcd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'btnCreateUserClicked'");
    viewc86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNewPhoneMPassFragment target = this.target;
    // Guards against unbinding twice; target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment holds no references to the torn-down views.
    target.phonePrefix = null;
    target.phone = null;
    target.clearPhone = null;
    target.loading = null;

    ((TextView) viewc18).removeTextChangedListener(viewc18TextWatcher);
    viewc18TextWatcher = null;
    viewc18 = null;
    viewc32.setOnClickListener(null);
    viewc32 = null;
    viewcd1.setOnClickListener(null);
    viewcd1 = null;
    viewc86.setOnClickListener(null);
    viewc86 = null;
  }
}
