/*
 * Connects the change-password screen's views to its activity. Each view is looked up under the
 * given root, cast, and stored in the activity's field, and each edit field or button is wired to
 * the matching activity method. This object keeps the view and watcher references only so that
 * unbind() can detach exactly those listeners later. All binding happens in the constructor.
 * unbind() may run once; after it, the activity's view fields are null.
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

/**
 * Binds ChangePasswordActivity's three password fields, their clear icons, the loading view and
 * the back and save buttons. unbind() undoes every step.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); null here marks the binding as already
   * released.
   */
  private ChangePasswordActivity target;

  /**
   * Each edit field is stored together with the watcher added to it, because
   * removeTextChangedListener needs that same watcher instance to take it off.
   */
  private View viewOldPassword;
  private TextWatcher viewOldPasswordTextWatcher;
  private View viewNewPassword;
  private TextWatcher viewNewPasswordTextWatcher;
  private View viewRepeatPassword;
  private TextWatcher viewRepeatPasswordTextWatcher;
  private View viewClearOldPassword;
  private View viewClearNewPassword;
  private View viewClearRepeatPassword;
  private View viewBtnBackClicked;
  private View viewBtnSaveClicked;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from the layout; castView throws when the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.acp_et_old_password, "field 'oldPassword' and method 'oldPasswordTextChanged'");
    target.oldPassword = Utils.castView(view, R.id.acp_et_old_password, "field 'oldPassword'", EditText.class);
    viewOldPassword = view;
    // Only afterTextChanged forwards: after each edit the activity receives the field's whole
    // current text as a CharSequence, and the other two callbacks do nothing.
    viewOldPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam only narrows the Editable to CharSequence, which always succeeds because
        // Editable extends CharSequence.
        target.oldPasswordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "oldPasswordTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewOldPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.acp_et_new_password, "field 'newPassword' and method 'newPasswordTextChanged'");
    target.newPassword = Utils.castView(view, R.id.acp_et_new_password, "field 'newPassword'", EditText.class);
    viewNewPassword = view;
    viewNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.newPasswordTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "newPasswordTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.acp_et_repeat_password, "field 'repeatPassword' and method 'repeatPasswordTextChanged'");
    target.repeatPassword = Utils.castView(view, R.id.acp_et_repeat_password, "field 'repeatPassword'", EditText.class);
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
    // The clear icons are clickable ImageViews; the debouncing listener drops a click that arrives
    // before an earlier debounced click has been handled.
    view = Utils.findRequiredView(source, R.id.acp_iv_clear_old_password, "field 'clearOldPassword' and method 'btnClearOldPasswordClicked'");
    target.clearOldPassword = Utils.castView(view, R.id.acp_iv_clear_old_password, "field 'clearOldPassword'", ImageView.class);
    viewClearOldPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearOldPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.acp_iv_clear_new_password, "field 'clearNewPassword' and method 'btnClearNewPasswordClicked'");
    target.clearNewPassword = Utils.castView(view, R.id.acp_iv_clear_new_password, "field 'clearNewPassword'", ImageView.class);
    viewClearNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearNewPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.acp_iv_clear_repeat_password, "field 'clearRepeatPassword' and method 'btnClearRepeatPasswordClicked'");
    target.clearRepeatPassword = Utils.castView(view, R.id.acp_iv_clear_repeat_password, "field 'clearRepeatPassword'", ImageView.class);
    viewClearRepeatPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearRepeatPasswordClicked();
      }
    });
    // loading is stored as a plain View with no listener, so unbind() only nulls the activity
    // field for it.
    target.loading = Utils.findRequiredView(source, R.id.acp_loading, "field 'loading'");
    // Back and save are bound by method only: the activity has no field for them, and only this
    // object keeps the views.
    view = Utils.findRequiredView(source, R.id.acp_rl_back, "method 'btnBackClicked'");
    viewBtnBackClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.acp_tv_save, "method 'btnSaveClicked'");
    viewBtnSaveClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Reading and then nulling target first makes a second unbind() fail at once instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled before the listeners are removed; the removal uses only this
    // object's own references, so the order between the two groups does not matter.
    target.oldPassword = null;
    target.newPassword = null;
    target.repeatPassword = null;
    target.clearOldPassword = null;
    target.clearNewPassword = null;
    target.clearRepeatPassword = null;
    target.loading = null;

    ((TextView) viewOldPassword).removeTextChangedListener(viewOldPasswordTextWatcher);
    viewOldPasswordTextWatcher = null;
    viewOldPassword = null;
    ((TextView) viewNewPassword).removeTextChangedListener(viewNewPasswordTextWatcher);
    viewNewPasswordTextWatcher = null;
    viewNewPassword = null;
    ((TextView) viewRepeatPassword).removeTextChangedListener(viewRepeatPasswordTextWatcher);
    viewRepeatPasswordTextWatcher = null;
    viewRepeatPassword = null;
    // Setting a null click listener detaches the debouncing listener and, with it, the reference
    // to the activity that the listener holds.
    viewClearOldPassword.setOnClickListener(null);
    viewClearOldPassword = null;
    viewClearNewPassword.setOnClickListener(null);
    viewClearNewPassword = null;
    viewClearRepeatPassword.setOnClickListener(null);
    viewClearRepeatPassword = null;
    viewBtnBackClicked.setOnClickListener(null);
    viewBtnBackClicked = null;
    viewBtnSaveClicked.setOnClickListener(null);
    viewBtnSaveClicked = null;
  }
}
