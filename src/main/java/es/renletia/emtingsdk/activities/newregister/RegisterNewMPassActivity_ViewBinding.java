/*
 * Binds the registration form's views under a root view into the activity's fields and routes
 * their events to its handlers. Five buttons or containers forward clicks, and four text fields
 * forward each finished edit through a watcher. The constructor keeps every view that got a
 * listener, plus each watcher, in the fields below. unbind() then uses those same references to
 * detach the same listener instances and null everything. unbind() may run only once after
 * construction; a second call throws.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class RegisterNewMPassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind(), which is how a repeated unbind() is detected.
   */
  private RegisterNewMPassActivity target;

  /**
   * Views that received a click listener, kept so unbind() can remove it without looking them up
   * again.
   */
  private View viewContinue;
  private View viewConditions;
  private View viewBack;
  private View viewNick;
  /**
   * Each watcher is held because removeTextChangedListener needs the exact instance that was
   * added.
   */
  private TextWatcher viewNickTextWatcher;
  private View viewClearNick;
  private View viewEmail;
  private TextWatcher viewEmailTextWatcher;
  private View viewClearEmail;
  private View viewPassword;
  private TextWatcher viewPasswordTextWatcher;
  private View viewClearPassword;
  private View viewRepeatPassword;
  private TextWatcher viewRepeatPasswordTextWatcher;
  private View viewClearRepeatPassword;

  /**
   * Uses the window's decor view as the root, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public RegisterNewMPassActivity_ViewBinding(RegisterNewMPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step looks up one id, casts it to the field's type, stores it on the target, and then
   * attaches the listener that calls the matching handler.
   */
  public RegisterNewMPassActivity_ViewBinding(final RegisterNewMPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted description names the field and
    // method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnCreateUserClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not start user creation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conditions, "field 'btnConditions' and method 'goToTermsAndConditions'");
    target.btnConditions = Utils.castView(view, R.id.btn_conditions, "field 'btnConditions'", Button.class);
    viewConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTermsAndConditions();
      }
    });
    // imageBack is only stored; clicks are handled by its container, bound next.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_back, "field 'container_back' and method 'containerBack'");
    target.container_back = Utils.castView(view, R.id.container_back, "field 'container_back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_nick, "field 'nick' and method 'nickTextChanged'");
    target.nick = Utils.castView(view, R.id.input_nick, "field 'nick'", EditText.class);
    viewNick = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by the
    // interface and left empty.
    viewNickTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable on as a CharSequence, the parameter type of the handler.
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
    // The clear icon beside each input gets its own click handler; the same find, cast, store and
    // listen steps repeat for email, password and repeat password.
    view = Utils.findRequiredView(source, R.id.clear_input_nick, "field 'clearNick' and method 'btnClearNickClicked'");
    target.clearNick = Utils.castView(view, R.id.clear_input_nick, "field 'clearNick'", ImageView.class);
    viewClearNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearNickClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.input_email, "field 'email'", EditText.class);
    viewEmail = view;
    viewEmailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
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
    view = Utils.findRequiredView(source, R.id.clear_input_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.clear_input_email, "field 'clearEmail'", ImageView.class);
    viewClearEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_password, "field 'password' and method 'passwordTextChanged'");
    target.password = Utils.castView(view, R.id.input_password, "field 'password'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.clear_input_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.clear_input_password, "field 'clearPassword'", ImageView.class);
    viewClearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_repeat_password, "field 'repeatPassword' and method 'repeatPasswordTextChanged'");
    target.repeatPassword = Utils.castView(view, R.id.input_repeat_password, "field 'repeatPassword'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.clear_input_repeat_password, "field 'clearRepeatPassword' and method 'btnClearRepeatPasswordClicked'");
    target.clearRepeatPassword = Utils.castView(view, R.id.clear_input_repeat_password, "field 'clearRepeatPassword'", ImageView.class);
    viewClearRepeatPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearRepeatPasswordClicked();
      }
    });
    // loading is bound as a plain View, so any view type under loading_layout works.
    target.loading = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading'");
  }

  /**
   * Undoes the constructor: it clears the activity's fields first, then detaches every listener
   * that was attached.
   */
  @Override
  public void unbind() {
    RegisterNewMPassActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a failure partway through still marks the bindings
    // as cleared.
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity drops them.
    // After this point the activity must not touch these fields.
    target.btnContinue = null;
    target.btnConditions = null;
    target.imageBack = null;
    target.container_back = null;
    target.nick = null;
    target.clearNick = null;
    target.email = null;
    target.clearEmail = null;
    target.password = null;
    target.clearPassword = null;
    target.repeatPassword = null;
    target.clearRepeatPassword = null;
    target.loading = null;

    // Clearing listeners drops the anonymous classes, which hold a reference to the activity
    // through target.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewConditions.setOnClickListener(null);
    viewConditions = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    ((TextView) viewNick).removeTextChangedListener(viewNickTextWatcher);
    // The watcher is nulled only after its removal above, which needed the instance.
    viewNickTextWatcher = null;
    viewNick = null;
    viewClearNick.setOnClickListener(null);
    viewClearNick = null;
    ((TextView) viewEmail).removeTextChangedListener(viewEmailTextWatcher);
    viewEmailTextWatcher = null;
    viewEmail = null;
    viewClearEmail.setOnClickListener(null);
    viewClearEmail = null;
    ((TextView) viewPassword).removeTextChangedListener(viewPasswordTextWatcher);
    viewPasswordTextWatcher = null;
    viewPassword = null;
    viewClearPassword.setOnClickListener(null);
    viewClearPassword = null;
    ((TextView) viewRepeatPassword).removeTextChangedListener(viewRepeatPasswordTextWatcher);
    viewRepeatPasswordTextWatcher = null;
    viewRepeatPassword = null;
    viewClearRepeatPassword.setOnClickListener(null);
    viewClearRepeatPassword = null;
  }
}
