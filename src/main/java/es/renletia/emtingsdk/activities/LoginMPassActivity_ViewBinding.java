/*
 * Binds LoginMPassActivity's email and password fields, their icons and the loading view into the
 * activity's fields, and wires five click handlers and two after-text-changed watchers to the
 * activity's methods. Each listener is kept in a field so that unbind can detach exactly what was
 * attached. unbind clears the activity's view fields, removes every listener and may run only
 * once.
 */
package es.renletia.emtingsdk.activities;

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

public class LoginMPassActivity_ViewBinding implements Unbinder {
  private LoginMPassActivity target;

  private View emailView;

  /**
   * Kept so unbind can pass this exact instance to removeTextChangedListener; a new watcher would
   * not match and would stay attached.
   */
  private TextWatcher emailTextWatcher;

  private View clearEmailView;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View clearPasswordView;

  private View loginView;

  private View resetPasswordView;

  private View newUserView;

  private View exitView;

  public LoginMPassActivity_ViewBinding(LoginMPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginMPassActivity_ViewBinding(final LoginMPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method that needed that view.
    view = Utils.findRequiredView(source, R.id.al_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.al_et_email, "field 'email'", EditText.class);
    emailView = view;
    // Only afterTextChanged forwards anything, matching the AFTER_TEXT_CHANGED callback declared
    // on emailTextChanged; the other two callbacks do nothing.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam turns the Editable into the CharSequence that the target method declares, and
        // the text and position labels describe the parameter if the cast fails.
        target.emailTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.al_iv_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.al_iv_clear_email, "field 'clearEmail'", ImageView.class);
    clearEmailView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // btnClearEmailClicked twice.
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
    view = Utils.findRequiredView(source, R.id.al_iv_clear_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.al_iv_clear_password, "field 'clearPassword'", ImageView.class);
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPasswordClicked();
      }
    });
    // The loading view is only assigned, with no listener, so there is no view field for unbind to
    // detach it from.
    target.loading = Utils.findRequiredView(source, R.id.al_loading, "field 'loading'");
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
    // The exit button is bound last and, like the login, reset and new-user buttons, only gets a
    // click listener and no activity field.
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
    // A local copy is taken because this.target is cleared next, yet the activity's fields still
    // have to be nulled through it.
    LoginMPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding onto views from a layout that has been
    // unbound.
    target.email = null;
    target.clearEmail = null;
    target.password = null;
    target.clearPassword = null;
    target.loading = null;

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
