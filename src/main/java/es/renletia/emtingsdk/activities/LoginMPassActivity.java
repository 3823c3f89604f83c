/*
 * Email and password login screen that checks the input locally, hands the credentials to
 * LoginActivityFlow and completes the login when the result comes back in onActivityResult. Text
 * watchers restyle each field and its icon as the field fills or empties, and the password icon
 * switches the text between masked and visible. The loading view is shown just before doLogin, and
 * each branch of onActivityResult for the login request code hides it, the profile-update branch
 * only from inside its callback. Touches outside the focused text field hide the keyboard.
 */
package es.renletia.emtingsdk.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.extras.Validators;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.flows.LoginActivityFlow;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Login Activity.
 */
public class LoginMPassActivity
        extends LoginActivityFlow.Host {

    /**
     * Bound by ButterKnife.bind in onCreate; the generated binding sets this and the other bound
     * views back to null on unbind.
     */
    @BindView(R2.id.al_et_email)
    EditText email;

    @BindView(R2.id.al_iv_clear_email)
    ImageView clearEmail;

    @BindView(R2.id.al_et_password)
    EditText password;

    /**
     * Despite its name, a click on this icon toggles the password between masked and visible text
     * and never clears the field.
     */
    @BindView(R2.id.al_iv_clear_password)
    ImageView clearPassword;

    @BindView(R2.id.al_loading)
    View loading;

    /**
     * Created in onCreate after binding, so every button that delegates to the flow relies on
     * onCreate having run first.
     */
    private LoginActivityFlow loginFlow;
    private boolean oneTimeFlag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("InfoEMTingSDK", "LoginMPassActivity ");
        setContentView(R.layout.activity_fragment_login);
        ButterKnife.bind(this);
        // The icon starts with the off image, which btnClearPasswordClicked pairs with the masked
        // password state.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);
        // The activity is passed in both argument slots, and results from the flow come back to it
        // through onActivityResult.
        loginFlow = new LoginActivityFlow(this, this);
        // getSupportActionBar returns null when there is no action bar; the empty catch swallows
        // the resulting exception so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }

        // Hide keyboard.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @OnTextChanged(value = R2.id.al_et_email,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence s) {
        // Trimming means a field holding only spaces gets the empty styling: for "  " the trimmed
        // length is 0, so emptyEmail runs.
        if (s.toString().trim().length() > 0) {
            editingEmail();
        } else {
            emptyEmail();
        }
    }

    @OnClick(R2.id.al_iv_clear_email)
    void btnClearEmailClicked() {
        // Clearing the text fires the email watcher, so emailTextChanged then applies the empty
        // style without a separate call here.
        email.getText().clear();
    }

    @OnTextChanged(value = R2.id.al_et_password,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence s) {
        if (s.toString().trim().length() > 0) {
            editingPassword();
        } else {
            emptyPassword();
        }
    }

    @OnClick(R2.id.al_iv_clear_password)
    void btnClearPasswordClicked() {
        Log.i("InfoEMTingSDK", "LoginMPassActivity ");
        // Only the password transformation singleton counts as masked; it switches to plain text
        // with the on image, and any other transformation switches back to masked with the off
        // image.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnClick(R2.id.al_tv_login)
    void btnLoginClicked() {
        // These checks do not trim, so a value of only spaces passes here even though the watcher
        // styled that field as empty.
        if (!email.getText().toString().isEmpty() && !password.getText().toString().isEmpty()) {

            // Only an email accepted by Validators.validateEmail reaches doLogin; a rejected one
            // marks the field as incorrect and shows a dialog without showing the loading view.
            if (Validators.validateEmail(email.getText().toString())) {
                // In this class the loading view is hidden in onActivityResult.
                showLoading();
                loginFlow.doLogin(email.getText().toString(), password.getText().toString());

            } else {
                incorrectEmail();
                openDialog(getString(R.string.app_name),
                        getString(R.string.invalid_email));
            }

        } else {
            openDialog(getString(R.string.app_name),
                    getString(R.string.should_fill_fields));
        }
    }

    @OnClick(R2.id.al_tv_reset_password)
    void btnResetPasswordClicked() {
        loginFlow.recoverPassword();
    }

    @OnClick(R2.id.al_tv_new_user)
    void btnNewUserClicked() {
        loginFlow.goRegister();
    }

    @OnClick(R2.id.al_rl_exit)
    void btnExitSDKClicked() {
        // Exit takes the default back handling of the superclass, leaving this screen the same way
        // the back key would.
        super.onBackPressed();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // Acts only on up or move events while a text field has focus, and skips fields whose
        // class belongs to the android.webkit package.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText
                && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrCords[] = new int[2];
            view.getLocationOnScreen(scrCords);
            // Converts raw screen coordinates into the parent coordinates used by getLeft and
            // getTop. Example: left is 20, screen x is 50 and raw x is 40, so x = 40 + 20 - 50 =
            // 10, which is below 20, so the keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrCords[0];
            float y = event.getRawY() + view.getTop() - scrCords[1];
            if (x < view.getLeft() || x > view.getRight()
                    || y < view.getTop() || y > view.getBottom()) {
                Utils.hideKeyboard(this);
            }
        }

        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the login request code is handled here; any other result is left to the superclass
        // call above.
        if (requestCode == Constants.RCLogin_TACEMTING) {
            if (resultCode == RESULT_OK) {
                // The user data is read from private preferences rather than from the result
                // intent, which this method never reads.
                String id = PrivatePreferencesManager.getUserId(getApplicationContext());
                String nick = PrivatePreferencesManager.getUserNick(getApplicationContext());
                String accessToken = PrivatePreferencesManager.getUserAccessToken(this);


                UsersIdOperation usersIdOperation = new UsersIdOperation();

                // The profile update is sent only when the SDK reports an internal login.
                // Otherwise the loading view is hidden.
                if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                    // Almost every profile field is sent as null, with a single true flag. On
                    // success the flow moves to the profile before the loading view is hidden.
                    usersIdOperation.putUsers(getApplicationContext(), accessToken, id, nick,
                            null,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true, null, null, null, null, null, null, null, null,
                            null, null, null,
                            new SolusoftIOperation() {
                                @Override
                                public void onSuccess(Object res) {
                                    Log.i("putUsers", "OnSuccess");
                                    loginFlow.goProfile();
                                    hideLoading();
                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.i("putUsers", "OnError");
                                    // On failure a trace error is sent, the loading view is hidden
                                    // and the same message is shown in a dialog, so the user stays
                                    // on the login screen.
                                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(
                                            getString(R.string.no_retrieve_data)).build(), false);
                                    hideLoading();
                                    openDialog(getString(R.string.app_name),
                                            getString(R.string.no_retrieve_data));

                                }
                            });
                } else {
                    hideLoading();
                }


            } else {
                // Result not OK: restore the user preferences.
                PrivatePreferencesManager.restorePreferencesOnUserLogout(this);
                // The loading view is hidden after the preferences are restored, so the screen
                // becomes usable again once the stored user data is reset.
                hideLoading();
            }
        }
    }

    /**
     * These helpers pass the field and its icon to Utils, which applies the empty, editing or
     * incorrect look to both together.
     */
    public void emptyEmail() {
        Utils.emptyEditText(email, clearEmail, getApplicationContext());
    }

    public void editingEmail() {
        Utils.editingEditTextBlue(email, clearEmail, getApplicationContext());
    }

    public void incorrectEmail() {
        Utils.incorrectEditText(email, clearEmail, getApplicationContext());
    }

    public void emptyPassword() {
        Utils.emptyEditText(password, clearPassword, getApplicationContext());
    }

    public void editingPassword() {
        Utils.editingEditTextBlue(password, clearPassword, getApplicationContext());
    }

    public void incorrectPassword() {
        Utils.incorrectEditText(password, clearPassword, getApplicationContext());
    }

    /**
     * Shown before the login starts and hidden only on the onActivityResult paths, so a login that
     * never returns a result leaves the loading view visible.
     */
    public void showLoading() {
        Utils.showLoading(this, loading);
    }

    public void hideLoading() {
        Utils.hideLoading(this, loading);
    }

    /**
     * Error Dialog.
     */
    private void openDialog(String tittle, String content) {
        // The dialog cannot be cancelled by back or an outside tap; only the accept button
        // dismisses it.
        new AlertDialog.Builder(LoginMPassActivity.this)
                .setTitle(tittle)
                .setMessage(content)
                .setPositiveButton(getString(R.string.accept),
                        (dialog, id) -> {
                            dialog.dismiss();
                        })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }
}
