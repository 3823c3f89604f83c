/*
 * Wires RegisterNewMPassFragment to its inflated layout. The constructor, which ButterKnife.bind
 * runs, looks up each bound view by id and stores it in the fragment's field. It also attaches
 * click listeners and text watchers that call the fragment's handler methods. It keeps its own
 * reference to every view that got a listener, so unbind can later detach those listeners and null
 * the fragment's fields. unbind may run only once; a second call throws.
 */
package es.renletia.emtingsdk.fragments.newregister;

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

public class RegisterNewMPassFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private RegisterNewMPassFragment target;

  /**
   * Views that received listeners, kept so unbind can remove those listeners after the fragment's
   * fields are nulled.
   */
  private View viewBtnContinue;

  private View viewBtnConditions;

  private View viewContainerBack;

  private View viewNick;

  /**
   * Watcher instances are kept because removeTextChangedListener needs the same object that was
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

  public RegisterNewMPassFragment_ViewBinding(final RegisterNewMPassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from the layout, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnCreateUserClicked'");
    // castView throws IllegalStateException when the found view is not a Button.
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // handled the first, so a quick double tap calls btnCreateUserClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCreateUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conditions, "field 'btnConditions' and method 'goToTermsAndConditions'");
    target.btnConditions = Utils.castView(view, R.id.btn_conditions, "field 'btnConditions'", Button.class);
    viewBtnConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToTermsAndConditions();
      }
    });
    // imageBack has no handler, so it is bound as a plain field in a single call.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_back, "field 'container_back' and method 'containerBack'");
    target.container_back = Utils.castView(view, R.id.container_back, "field 'container_back'", LinearLayout.class);
    viewContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.containerBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_nick, "field 'nick' and method 'nickTextChanged'");
    target.nick = Utils.castView(view, R.id.ar_et_nick, "field 'nick'", EditText.class);
    viewNick = view;
    // Only afterTextChanged forwards. The handler gets the whole text after each edit, including
    // edits made by setText and clear.
    viewNickTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam turns the Editable into the CharSequence the handler declares. Editable
        // already is a CharSequence, so this cannot fail.
        target.nickTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "nickTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewNickTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_nick, "field 'clearNick' and method 'btnClearNickClicked'");
    target.clearNick = Utils.castView(view, R.id.ar_iv_clear_nick, "field 'clearNick'", ImageView.class);
    viewClearNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClearNickClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.ar_et_email, "field 'email'", EditText.class);
    viewEmail = view;
    viewEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.emailTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.ar_iv_clear_email, "field 'clearEmail'", ImageView.class);
    viewClearEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClearEmailClicked();
      }
    });
    // The password and repeat fields are wired like nick and email; their icon handlers toggle
    // masking in the fragment.
    view = Utils.findRequiredView(source, R.id.ar_et_password, "field 'password' and method 'passwordTextChanged'");
    target.password = Utils.castView(view, R.id.ar_et_password, "field 'password'", EditText.class);
    viewPassword = view;
    viewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.passwordTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
    target.clearPassword = Utils.castView(view, R.id.ar_iv_clear_password, "field 'clearPassword'", ImageView.class);
    viewClearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClearPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_et_repeat_password, "field 'repeatPassword' and method 'repeatPasswordTextChanged'");
    target.repeatPassword = Utils.castView(view, R.id.ar_et_repeat_password, "field 'repeatPassword'", EditText.class);
    viewRepeatPassword = view;
    viewRepeatPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.repeatPasswordTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "repeatPasswordTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(viewRepeatPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.ar_iv_clear_repeat_password, "field 'clearRepeatPassword' and method 'btnClearRepeatPasswordClicked'");
    target.clearRepeatPassword = Utils.castView(view, R.id.ar_iv_clear_repeat_password, "field 'clearRepeatPassword'", ImageView.class);
    viewClearRepeatPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClearRepeatPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNewMPassFragment target = this.target;
    // Guards against a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views once unbound; a handler that reads them
    // afterwards gets null.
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

    // Listeners are removed from the kept views, so those views stop referencing the anonymous
    // classes that hold the fragment.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewBtnConditions.setOnClickListener(null);
    viewBtnConditions = null;
    viewContainerBack.setOnClickListener(null);
    viewContainerBack = null;
    ((TextView) viewNick).removeTextChangedListener(viewNickTextWatcher);
    // The watcher was removed just above using this same instance, so it may be nulled only after
    // that removal.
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
