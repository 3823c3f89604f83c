/*
 * Connects LoginMPassFragment's view fields and handler methods to its inflated layout. The
 * constructor looks up each required view by id, stores it in the fragment's field, and attaches a
 * text watcher or click listener that forwards to the fragment's handler methods. Each view that
 * gets a listener is also kept here, so unbind can detach exactly what was attached and then null
 * the fragment's view fields. Binding happens once per inflated view tree, through the
 * ButterKnife.bind call in onCreateView; unbind may run only once after that.
 */
package es.renletia.emtingsdk.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class LoginMPassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private LoginMPassFragment target;

  /**
   * The email view and its watcher are kept as a pair, because removeTextChangedListener needs the
   * same watcher instance that was added.
   */
  private View emailView;

  private TextWatcher emailTextWatcher;

  private View clearEmailView;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View clearPasswordView;

  private View loginView;

  private View resetPasswordView;

  private View newUserView;

  private View exitView;

  public LoginMPassFragment_ViewBinding(final LoginMPassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.al_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.al_et_email, "field 'email'", EditText.class);
    emailView = view;
    // Only afterTextChanged forwards, so the fragment sees the whole new text after each edit. For
    // example, typing "a" and then deleting it calls emailTextChanged with "a" and then with "".
    emailTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam only checks the type; an Editable is always a CharSequence, so the text
        // reaches emailTextChanged as is.
        target.emailTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.al_iv_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.al_iv_clear_email, "field 'clearEmail'", ImageView.class);
    clearEmailView = view;
    // The debouncing listener drops a second click that comes in quick succession, so one tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_et_password, "field 'password' and method 'passwordTextChanged'");
    target.password = Utils.castView(view, R.id.al_et_password, "field 'password'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Same forwarding as for email: passwordTextChanged switches between the empty and editing
        // styles.
        target.passwordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.al_iv_clear_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.al_iv_clear_password, "field 'clearPassword'", ImageView.class);
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPasswordClicked();
      }
    });
    // The loading view has no handler, so only the field is set and no view is kept for unbind.
    target.loading = Utils.findRequiredView(source, R.id.al_loading, "field 'loading'");
    // The login, reset, new-user and exit views have no field on the fragment; only their click
    // listeners are bound, and the views are kept so the listeners can be removed.
    view = Utils.findRequiredView(source, R.id.al_tv_login, "method 'btnLoginClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_tv_reset_password, "method 'btnResetPasswordClicked'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_tv_new_user, "method 'btnNewUserClicked'");
    newUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNewUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_rl_exit, "method 'btnExitSDKClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginMPassFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so handlers or helpers that touch email,
    // password or loading must not run after unbind.
    target.email = null;
    target.clearEmail = null;
    target.password = null;
    target.clearPassword = null;
    target.loading = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    clearEmailView.setOnClickListener(null);
    clearEmailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    newUserView.setOnClickListener(null);
    newUserView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
