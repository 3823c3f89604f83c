/*
 * Wires a RegisterMPassActivity's registration form to its views through ButterKnife. The
 * constructor looks up each view by id, fills the activity's fields, and attaches a text watcher
 * to each of the five text fields (nick, email, password, repeated password, phone) that forwards
 * the text after every change. It also attaches debounced click listeners to the five clear
 * buttons, to the terms and politics labels, and to the exit, cancel and create buttons. Each view
 * that gets a listener is also kept in a field here, so unbind can remove exactly those listeners
 * and then drop every reference; unbind works only once per binding.
 */
package es.renletia.emtingsdk.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;

public class RegisterMPassActivity_ViewBinding implements Unbinder {
  private RegisterMPassActivity target;

  private View nickView;

  /**
   * Kept so that this same watcher instance can be passed to removeTextChangedListener in unbind,
   * because only the registered instance is removed.
   */
  private TextWatcher nickTextWatcher;

  private View clearNickView;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View clearEmailView;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View clearPasswordView;

  private View repeatPasswordView;

  private TextWatcher repeatPasswordTextWatcher;

  private View clearRepeatPasswordView;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View clearPhoneView;

  private View termsView;

  private View politicsView;

  /**
   * The exit, cancel and create views are bound only for their click handlers and have no activity
   * fields, so these fields are the only references unbind has to them.
   */
  private View exitView;

  private View cancelView;

  private View createView;

  public RegisterMPassActivity_ViewBinding(RegisterMPassActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterMPassActivity_ViewBinding(final RegisterMPassActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup makes ButterKnife throw if the layout lacks this id; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fm_et_nick, "field 'nick' and method 'nickTextChanged'");
    target.nick = Utils.castView(view, R.id.fm_et_nick, "field 'nick'", EditText.class);
    nickView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are required by the
    // interface and left empty.
    nickTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable holds the field's whole current text, so nickTextChanged receives the full
        // value after each edit, including an empty value after the field is cleared.
        target.nickTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "nickTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(nickTextWatcher);
    // Each clear button is bound both as an ImageView field and as the click source for its
    // handler, so one reference serves both purposes.
    view = Utils.findRequiredView(source, R.id.fm_ibtn_clear_nick, "field 'clearNick' and method 'btnClearNickClicked'");
    target.clearNick = Utils.castView(view, R.id.fm_ibtn_clear_nick, "field 'clearNick'", ImageView.class);
    clearNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearNickClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.fm_et_email, "field 'email'", EditText.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.fm_ibtn_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.fm_ibtn_clear_email, "field 'clearEmail'", ImageView.class);
    clearEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_et_password, "field 'password' and method 'passwordTextChanged'");
    target.password = Utils.castView(view, R.id.fm_et_password, "field 'password'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.fm_ibtn_clear_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.fm_ibtn_clear_password, "field 'clearPassword'", ImageView.class);
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_et_re_password, "field 'repeatPassword' and method 'repeatPasswordTextChanged'");
    target.repeatPassword = Utils.castView(view, R.id.fm_et_re_password, "field 'repeatPassword'", EditText.class);
    repeatPasswordView = view;
    repeatPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.repeatPasswordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "repeatPasswordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(repeatPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.fm_ibtn_clear_re_password, "field 'clearRepeatPassword' and method 'btnClearRepeatPasswordClicked'");
    target.clearRepeatPassword = Utils.castView(view, R.id.fm_ibtn_clear_re_password, "field 'clearRepeatPassword'", ImageView.class);
    clearRepeatPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearRepeatPasswordClicked();
      }
    });
    // The country code picker is bound only as a field, so unbind nulls it and has no listener to
    // remove for it.
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.fm_ccp_phone_prefix, "field 'phonePrefix'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.fm_et_phone_number, "field 'phone' and method 'phoneTextChanged'");
    target.phone = Utils.castView(view, R.id.fm_et_phone_number, "field 'phone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.fm_ibtn_clear_phone_number, "field 'clearPhone' and method 'btnClearPhoneClicked'");
    target.clearPhone = Utils.castView(view, R.id.fm_ibtn_clear_phone_number, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPhoneClicked();
      }
    });
    // The terms checkbox is also bound only as a field, and this class forwards none of its
    // changes.
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.fc_cb_accept_terms, "field 'acceptTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fm_tv_terms, "field 'termsAndPP' and method 'btnTermsClicked'");
    target.termsAndPP = Utils.castView(view, R.id.fm_tv_terms, "field 'termsAndPP'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsClicked();
      }
    });
    // Taps on this label go to btnPoliticsClicked, which is separate from btnTermsClicked on the
    // terms label above.
    view = Utils.findRequiredView(source, R.id.rms_tv_p2_responsabilities, "field 'termsAndPPP3' and method 'btnPoliticsClicked'");
    target.termsAndPPP3 = Utils.castView(view, R.id.rms_tv_p2_responsabilities, "field 'termsAndPPP3'", TextView.class);
    politicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPoliticsClicked();
      }
    });
    // loading is bound as a plain View, so any kind of view at that id is accepted without a cast
    // check.
    target.loading = Utils.findRequiredView(source, R.id.include_loading, "field 'loading'");
    // Only the click is bound here, and exitView keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.include_header_mpass_close, "method 'btnExitSDKClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_btn_cancel, "method 'btnCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_btn_create_user, "method 'btnCreateUserClicked'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other work makes a repeated unbind throw above rather than run a
    // second time.
    this.target = null;

    // The activity's view fields are cleared first so that it no longer holds views; the removals
    // below use this class's own references, which stay set until each is cleared.
    target.nick = null;
    target.clearNick = null;
    target.email = null;
    target.clearEmail = null;
    target.password = null;
    target.clearPassword = null;
    target.repeatPassword = null;
    target.clearRepeatPassword = null;
    target.phonePrefix = null;
    target.phone = null;
    target.clearPhone = null;
    target.acceptTerms = null;
    target.termsAndPP = null;
    target.termsAndPPP3 = null;
    target.loading = null;

    ((TextView) nickView).removeTextChangedListener(nickTextWatcher);
    // The watcher is removed before this field is nulled; passing null to
    // removeTextChangedListener would remove nothing and leave the old watcher calling into the
    // activity.
    nickTextWatcher = null;
    nickView = null;
    // Resetting the click listener to null stops the view from holding a handler that refers to
    // the activity.
    clearNickView.setOnClickListener(null);
    clearNickView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    clearEmailView.setOnClickListener(null);
    clearEmailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    ((TextView) repeatPasswordView).removeTextChangedListener(repeatPasswordTextWatcher);
    repeatPasswordTextWatcher = null;
    repeatPasswordView = null;
    clearRepeatPasswordView.setOnClickListener(null);
    clearRepeatPasswordView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    // The click-only views are cleared the same way; after the create view is cleared, every
    // listener added in the constructor has been removed.
    termsView.setOnClickListener(null);
    termsView = null;
    politicsView.setOnClickListener(null);
    politicsView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
