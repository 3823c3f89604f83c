/*
 * Builds the screen's views with ButterKnife in onCreate. Text callbacks restyle each password
 * field and its clear icon as it fills or empties. Save hides the keyboard and runs the checks,
 * and only the confirmation dialog's yes button sends anything. A loading view covers the request
 * until the SDK listener answers: success closes the screen, and an error shows a message while
 * the screen stays open.
 */
package es.renletia.emtingsdk.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Changes the logged user's password: old password, new password twice, a confirmation dialog,
 * then EMTingSDK.changePassword with the app's stored client id and passkey.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * The annotations use R2 ids because ButterKnife needs compile-time constants inside a library
     * module; plain R is used for layouts and strings.
     */
    @BindView(R2.id.acp_et_old_password)
    EditText oldPassword;
    @BindView(R2.id.acp_et_new_password)
    EditText newPassword;
    @BindView(R2.id.acp_et_repeat_password)
    EditText repeatPassword;
    @BindView(R2.id.acp_iv_clear_old_password)
    ImageView clearOldPassword;
    @BindView(R2.id.acp_iv_clear_new_password)
    ImageView clearNewPassword;
    @BindView(R2.id.acp_iv_clear_repeat_password)
    ImageView clearRepeatPassword;
    @BindView(R2.id.acp_loading)
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must come after setContentView, since the bound fields are looked up in the inflated
        // layout and stay null before this call.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.acp_rl_back)
    void btnBackClicked() {
        Utils.hideKeyboard(this);
        finish();
    }

    /**
     * afterTextChanged also fires when a clear icon empties a field, so clearing resets that
     * field's styling through textChanged.
     */
    @OnTextChanged(value = R2.id.acp_et_old_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void oldPasswordTextChanged(CharSequence s) {
        textChanged(s, oldPassword, clearOldPassword);
    }

    @OnTextChanged(value = R2.id.acp_et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void newPasswordTextChanged(CharSequence s) {
        textChanged(s, newPassword, clearNewPassword);
    }

    @OnTextChanged(value = R2.id.acp_et_repeat_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void repeatPasswordTextChanged(CharSequence s) {
        textChanged(s, repeatPassword, clearRepeatPassword);
    }

    private void textChanged(CharSequence s, EditText editText, ImageView clear) {
        // Whitespace counts as empty: "   " trims to length 0 and gets the empty style.
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(editText, clear, getApplicationContext());
        } else {
            Utils.emptyEditText(editText, clear, getApplicationContext());
        }
    }

    @OnClick(R2.id.acp_iv_clear_old_password)
    void btnClearOldPasswordClicked() {
        oldPassword.getText().clear();
    }

    @OnClick(R2.id.acp_iv_clear_new_password)
    void btnClearNewPasswordClicked() {
        newPassword.getText().clear();
    }

    @OnClick(R2.id.acp_iv_clear_repeat_password)
    void btnClearRepeatPasswordClicked() {
        repeatPassword.getText().clear();
    }

    @OnClick(R2.id.acp_tv_save)
    void btnSaveClicked() {
        Utils.hideKeyboard(this);
        if (validateFillData()) {
            showConfirmDialog();
        }
    }

    /**
     * Same checks and order as the registration form: all fields filled, a secure new password,
     * then both new passwords equal. Only the first failure is shown.
     */
    private boolean validateFillData() {
        // Emptiness is judged on trimmed text; in this branch no field is marked, and only the
        // message is shown.
        if (oldPassword.getText().toString().trim().isEmpty() || newPassword.getText().toString().trim().isEmpty()
                || repeatPassword.getText().toString().trim().isEmpty()) {
            openDialog(getString(R.string.must_introduce_password));
            return false;
        } else if (!Utils.isSecurePass(newPassword.getText().toString().trim())) {
            Utils.incorrectEditText(newPassword, clearNewPassword, getApplicationContext());
            openDialog(getString(R.string.insecure_password));
            return false;
        } else if (!newPassword.getText().toString().equals(repeatPassword.getText().toString())) {
            // Both new-password fields get the error style, not just the repeat field.
            Utils.incorrectEditText(newPassword, clearNewPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.not_equal_passwords));
            return false;
        }
        return true;
    }

    private void showConfirmDialog() {
        View view = View.inflate(this, R.layout.dialog_change_password, null);
        // The cancel button only dismisses the dialog; no request is made.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ((TextView) view.findViewById(R.id.cancel)).setOnClickListener(v -> dialog.dismiss());
        ((TextView) view.findViewById(R.id.yes)).setOnClickListener(v -> {
            // The dialog is dismissed before the request starts, leaving only the loading view on
            // screen.
            dialog.dismiss();
            changePassword();
        });
        dialog.show();
    }

    private void changePassword() {
        // Shown before the call; both listener branches hide it again.
        Utils.showLoading(this, loading);
        // The argument order is client id, passkey, user id, email, old password, new password;
        // the passwords are trimmed exactly as they were validated.
        EMTingSDK.getInstance().changePassword(
                PrivatePreferencesManager.getAppHostClientId(this),
                PrivatePreferencesManager.getAppHostPasskey(this),
                PrivatePreferencesManager.getUserId(this),
                PrivatePreferencesManager.getUserEmail(this),
                oldPassword.getText().toString().trim(),
                newPassword.getText().toString().trim(),
                new EMTingListener() {
                    @Override
                    public void onSuccess(EMTingListenerResponse data) {
                        Utils.hideLoading(ChangePasswordActivity.this, loading);
                        // A successful change closes the screen without any message.
                        finish();
                    }

                    @Override
                    public void onError(EMTingListenerResponse data) {
                        Utils.hideLoading(ChangePasswordActivity.this, loading);
                        // Falls back to a local error string when the SDK gives no description.
                        openDialog(data.getDescription() != null ? data.getDescription() : getString(R.string.change_password_error));
                    }
                });
    }

    private void openDialog(String msg) {
        // With setCancelable(false), back and outside taps do nothing; only the accept button
        // closes the dialog.
        new AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage(msg)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setCancelable(false).show();
    }
}
