/*
 * Wires the activity's annotated fields and handlers to real views. The constructor finds each
 * required view under source, assigns it to the activity field, and attaches a text watcher or
 * click listeners that call the activity's methods. It also keeps its own references to these
 * views so unbind can detach the same listeners and clear every field. A second unbind throws
 * IllegalStateException.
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

public class DeleteUserActivity_ViewBinding implements Unbinder {
    private DeleteUserActivity target;

    public DeleteUserActivity_ViewBinding(DeleteUserActivity target) {
        // Searches the whole window, so this only finds the views once the activity's layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public DeleteUserActivity_ViewBinding(final DeleteUserActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised if the id is not
        // in the layout.
        view = Utils.findRequiredView(source, R.id.adu_et_password, "field 'password' and method 'passwordTextChanged'");
        target.password = Utils.castView(view, R.id.adu_et_password, "field 'password'", EditText.class);
        // Kept with the watcher because removeTextChangedListener in unbind needs that exact
        // watcher instance.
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
                // Only afterTextChanged forwards anything, matching the AFTER_TEXT_CHANGED
                // callback; the Editable is passed on as a CharSequence.
                target.passwordTextChanged(Utils.castParam(s, "afterTextChanged", 0, "passwordTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.adu_iv_clear_password, "field 'clearPassword' and method 'btnClearPasswordClicked'");
        target.clearPassword = Utils.castView(view, R.id.adu_iv_clear_password, "field 'clearPassword'", ImageView.class);
        clearPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClearPasswordClicked();
            }
        });
        // The loading view gets no listener, so no separate reference is kept for unbind.
        target.loading = Utils.findRequiredView(source, R.id.adu_loading, "field 'loading'");
        view = Utils.findRequiredView(source, R.id.adu_rl_back, "method 'btnBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.adu_tv_delete, "method 'btnDeleteClicked'");
        deleteView = view;
        // The debouncing listener drops a repeat click that arrives before the first one is
        // handled, so a quick double tap starts only one login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnDeleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteUserActivity target = this.target;
        // The target is cleared first, so a repeated unbind fails here instead of detaching
        // listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.password = null;
        target.clearPassword = null;
        target.loading = null;

        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        clearPasswordView.setOnClickListener(null);
        clearPasswordView = null;
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }

    /**
     * These references are used only by unbind to detach the listeners added in the constructor.
     */
    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View clearPasswordView;
    private View backView;
    private View deleteView;
}
