/*
 * Binds the phone registration screen's views under a root view into the activity and routes their
 * events to its handlers. The constructor stores the prefix picker, phone field, clear icon and
 * loading view on the activity. It attaches a watcher to the phone field and click listeners to
 * the clear icon, back container and continue button. The views with listeners and the watcher are
 * kept here so unbind(), which may run only once, can detach exactly those instances.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public class RegisterNewPhoneMPassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind() so a second call can be detected and rejected.
   */
  private RegisterNewPhoneMPassActivity target;

  private View viewPhone;
  private TextWatcher viewPhoneTextWatcher;
  private View viewClearPhone;
  private View viewBack;
  private View viewContinue;

  public RegisterNewPhoneMPassActivity_ViewBinding(RegisterNewPhoneMPassActivity target) {
    // Uses the decor view as the root, so all ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNewPhoneMPassActivity_ViewBinding(final RegisterNewPhoneMPassActivity target,
      View source) {
    this.target = target;

    View view;
    // The picker is only stored; its selected prefix is read later when the SMS request is built.
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.ar_cp_phone_prefix, "field 'phonePrefix'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.ar_et_phone, "field 'phone' and method 'phoneTextChanged'");
    target.phone = Utils.castView(view, R.id.ar_et_phone, "field 'phone'", EditText.class);
    viewPhone = view;
    // Only afterTextChanged forwards, passing the Editable as a CharSequence to phoneTextChanged.
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "phoneTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_phone, "field 'clearPhone' and method 'btnClearPhoneClicked'");
    target.clearPhone = Utils.castView(view, R.id.ar_iv_clear_phone, "field 'clearPhone'", ImageView.class);
    viewClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPhoneClicked();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    // The back container and continue button have no activity field; they are found only to attach
    // click handlers. They are kept here solely for unbind().
    view = Utils.findRequiredView(source, R.id.container_back, "method 'containerBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'btnCreateUserClicked'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNewPhoneMPassActivity target = this.target;
    // A repeated call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before listeners are detached from the views kept here.
    target.phonePrefix = null;
    target.phone = null;
    target.clearPhone = null;
    target.loading = null;

    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
