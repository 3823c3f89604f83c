/*
 * The constructor looks up each view by id in the fragment's root view and stores it in the
 * fragment's field. It then attaches a text watcher or click listener that calls the matching
 * fragment method. Views with handlers are also kept in this object's own fields, so unbind can
 * detach exactly the listeners it added. unbind clears the fragment's fields and detaches every
 * listener; a second call throws.
 */
package es.renletia.emtingsdk.fragments;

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

/**
 * Binds RegisterMPassFragment's form fields, clear icons and buttons from the fragment's view, and
 * routes clicks and text edits to its handlers. unbind() undoes every step.
 */
public class RegisterMPassFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterMPassFragment target;

  /**
   * Each watched view is held together with its watcher, because removeTextChangedListener needs
   * the same watcher instance that was added.
   */
  private View viewEmail;
  private TextWatcher viewEmailTextWatcher;
  private View viewNick;
  private TextWatcher viewNickTextWatcher;
  private View viewPassword;
  private TextWatcher viewPasswordTextWatcher;
  private View viewRepeatPassword;
  private TextWatcher viewRepeatPasswordTextWatcher;
  /**
   * Views with click handlers are held only so unbind can reset their listener to null.
   */
  private View viewClearPhone;
  private View viewClearEmail;
  private View viewClearPassword;
  private View viewClearRepeatPassword;
  private View viewClearNick;
  private View viewPhone;
  private TextWatcher viewPhoneTextWatcher;
  private View viewTermsAndPP;
  private View viewTermsAndPPP3;
  /**
   * The last three views have no field on the fragment; they are kept only for their click
   * handlers.
   */
  private View viewBtnExitSDKClicked;
  private View viewBtnCancelClicked;
  private View viewBtnCreateUserClicked;

  public RegisterMPassFragment_ViewBinding(final RegisterMPassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source; the quoted
    // text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.frag_reg_email, "field 'email' and method 'emailTextChanged'");
    // castView throws if the found view is not an EditText, so changing the widget type in the
    // layout fails here, at bind time.
    target.email = Utils.castView(view, R.id.frag_reg_email, "field 'email'", EditText.class);
    viewEmail = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks stay empty, so the
    // handler sees the finished text after each edit.
    viewEmailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam hands the Editable to the handler as its CharSequence parameter.
        target.emailTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEmailTextWatcher);
    // Nick, password, repeat-password and phone follow the email pattern: bind the field, keep the
    // view, and add a watcher that calls the handler named after it.
    view = Utils.findRequiredView(source, R.id.frag_reg_nick, "field 'nick' and method 'nickTextChanged'");
    target.nick = Utils.castView(view, R.id.frag_reg_nick, "field 'nick'", EditText.class);
    viewNick = view;
    viewNickTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.nickTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "nickTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewNickTextWatcher);
    // The terms checkbox has no listener, so it is found and cast in one step and nothing about it
    // is kept for unbind.
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.frag_acceptTerms, "field 'acceptTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.frag_password, "field 'password' and method 'passwordTextChanged'");
    target.password = Utils.castView(view, R.id.frag_password, "field 'password'", EditText.class);
    viewPassword = view;
    viewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.frag_repeat_password, "field 'repeatPassword' and method 'repeatPasswordTextChanged'");
    target.repeatPassword = Utils.castView(view, R.id.frag_repeat_password, "field 'repeatPassword'", EditText.class);
    viewRepeatPassword = view;
    viewRepeatPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.repeatPasswordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "repeatPasswordTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewRepeatPasswordTextWatcher);
    // Clear icons get a DebouncingOnClickListener, which ignores further clicks on any debounced
    // view until the main thread runs its posted re-enable, so a quick double tap calls the
    // handler once.
    view = Utils.findRequiredView(source, R.id.frag_clearPhone, "field 'clearPhone' and method 'btnClearPhoneClicked'");
    target.clearPhone = Utils.castView(view, R.id.frag_clearPhone, "field 'clearPhone'", ImageView.class);
    viewClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_register_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.frag_register_clear_email, "field 'clearEmail'", ImageView.class);
    viewClearEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_clearPassword, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.frag_clearPassword, "field 'clearPassword'", ImageView.class);
    viewClearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_clearRepeatPassword, "field 'clearRepeatPassword' and method 'btnClearRepeatPasswordClicked'");
    target.clearRepeatPassword = Utils.castView(view, R.id.frag_clearRepeatPassword, "field 'clearRepeatPassword'", ImageView.class);
    viewClearRepeatPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearRepeatPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_clearNick, "field 'clearNick' and method 'btnClearNickClicked'");
    target.clearNick = Utils.castView(view, R.id.frag_clearNick, "field 'clearNick'", ImageView.class);
    viewClearNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearNickClicked();
      }
    });
    // The phone field is bound after the clear icons, but its watcher works like the ones above.
    view = Utils.findRequiredView(source, R.id.frag_phone, "field 'phone' and method 'phoneTextChanged'");
    target.phone = Utils.castView(view, R.id.frag_phone, "field 'phone'", EditText.class);
    viewPhone = view;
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
    // The country code picker and the loading view are bound without listeners; loading is kept as
    // a plain View, so any widget type fits.
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.fragment_ccp, "field 'phonePrefix'", CountryCodePicker.class);
    target.loading = Utils.findRequiredView(source, R.id.frag_reg_loading, "field 'loading'");
    // The two terms texts open different handlers: termsAndPP calls btnTermsClicked and
    // termsAndPPP3 calls btnPoliticsClicked.
    view = Utils.findRequiredView(source, R.id.hfr_termsAndPP, "field 'termsAndPP' and method 'btnTermsClicked'");
    target.termsAndPP = Utils.castView(view, R.id.hfr_termsAndPP, "field 'termsAndPP'", TextView.class);
    viewTermsAndPP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hfr_termsAndPPP3, "field 'termsAndPPP3' and method 'btnPoliticsClicked'");
    target.termsAndPPP3 = Utils.castView(view, R.id.hfr_termsAndPPP3, "field 'termsAndPPP3'", TextView.class);
    viewTermsAndPPP3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPoliticsClicked();
      }
    });
    // The exit, cancel and create buttons are looked up only to attach handlers; the fragment
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.frag_reg_sdk_closeEMTingSDK, "method 'btnExitSDKClicked'");
    viewBtnExitSDKClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_reg_cancel, "method 'btnCancelClicked'");
    viewBtnCancelClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClicked();
      }
    });
    // The create button is debounced too, so rapid taps within one main-thread pass start
    // btnCreateUserClicked once.
    view = Utils.findRequiredView(source, R.id.frag_reg_btn_create, "method 'btnCreateUserClicked'");
    viewBtnCreateUserClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before any other step, so a second
    // unbind throws instead of running again.
    RegisterMPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment no longer references the bound views; any later
    // use of them there throws NullPointerException.
    target.email = null;
    target.nick = null;
    target.acceptTerms = null;
    target.password = null;
    target.repeatPassword = null;
    target.clearPhone = null;
    target.clearEmail = null;
    target.clearPassword = null;
    target.clearRepeatPassword = null;
    target.clearNick = null;
    target.phone = null;
    target.phonePrefix = null;
    target.loading = null;
    target.termsAndPP = null;
    target.termsAndPPP3 = null;

    ((TextView) viewEmail).removeTextChangedListener(viewEmailTextWatcher);
    // With the watcher removed just above, both references are dropped, so this object no longer
    // holds the view or its watcher.
    viewEmailTextWatcher = null;
    viewEmail = null;
    ((TextView) viewNick).removeTextChangedListener(viewNickTextWatcher);
    viewNickTextWatcher = null;
    viewNick = null;
    ((TextView) viewPassword).removeTextChangedListener(viewPasswordTextWatcher);
    viewPasswordTextWatcher = null;
    viewPassword = null;
    ((TextView) viewRepeatPassword).removeTextChangedListener(viewRepeatPasswordTextWatcher);
    viewRepeatPasswordTextWatcher = null;
    viewRepeatPassword = null;
    // Click listeners are reset to null, so a click that reaches a released view calls nothing.
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    viewClearEmail.setOnClickListener(null);
    viewClearEmail = null;
    viewClearPassword.setOnClickListener(null);
    viewClearPassword = null;
    viewClearRepeatPassword.setOnClickListener(null);
    viewClearRepeatPassword = null;
    viewClearNick.setOnClickListener(null);
    viewClearNick = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;
    viewTermsAndPP.setOnClickListener(null);
    viewTermsAndPP = null;
    viewTermsAndPPP3.setOnClickListener(null);
    viewTermsAndPPP3 = null;
    // The three handler-only buttons are released last, in the same way.
    viewBtnExitSDKClicked.setOnClickListener(null);
    viewBtnExitSDKClicked = null;
    viewBtnCancelClicked.setOnClickListener(null);
    viewBtnCancelClicked = null;
    viewBtnCreateUserClicked.setOnClickListener(null);
    viewBtnCreateUserClicked = null;
  }
}
