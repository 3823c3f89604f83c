/*
 * Connects the login activity's layout to its fields and handler methods in the ButterKnife style:
 * it looks up each view under a root view, assigns the activity's fields, and attaches text
 * watchers and debounced click listeners that call the activity's methods. The listener and
 * watcher objects, and the views carrying them, are stored so that unbind can detach exactly what
 * was attached. unbind nulls the activity's fields and removes every listener, and a second call
 * throws.
 */
package es.renletia.emtingsdk.activities.newlogin;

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

public class LoginNewMPassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private LoginNewMPassActivity target;

  /**
   * Each stored view or watcher exists only so unbind can remove the matching listener later.
   */
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View clearEmailView;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View clearPasswordView;
  private View loginButtonView;
  private View resetPasswordView;
  private View newUserView;
  private View imageBackView;

  public LoginNewMPassActivity_ViewBinding(LoginNewMPassActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewMPassActivity_ViewBinding(final LoginNewMPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description names the field and
    // method so the error message points at what is missing.
    view = Utils.findRequiredView(source, R.id.al_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.al_et_email, "field 'email'", EditText.class);
    emailView = view;
    // Only afterTextChanged forwards to the activity; castParam passes the Editable through as the
    // CharSequence that emailTextChanged expects.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.emailTextChanged(Utils.castParam(s, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    view = Utils.findRequiredView(source, R.id.al_iv_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.al_iv_clear_email, "field 'clearEmail'", ImageView.class);
    clearEmailView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
    // handler twice.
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
      public void afterTextChanged(Editable s) {
        target.passwordTextChanged(Utils.castParam(s, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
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
    // The loading view is only a field with no listener, so it is neither stored nor cast to a
    // narrower type.
    target.loading = Utils.findRequiredView(source, R.id.ar_loading, "field 'loading'");
    // The button views from here down are bound only for their click methods and are not assigned
    // to any activity field.
    view = Utils.findRequiredView(source, R.id.al_tv_login, "method 'btnLoginClicked'");
    loginButtonView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_new_user, "method 'btnNewUserClicked'");
    newUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNewUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'btnExitSDKClicked'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnExitSDKClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewMPassActivity target = this.target;
    // Guards against a second unbind, since the fields below are already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view fields so it no longer points at views from the bound layout.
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
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    newUserView.setOnClickListener(null);
    newUserView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
