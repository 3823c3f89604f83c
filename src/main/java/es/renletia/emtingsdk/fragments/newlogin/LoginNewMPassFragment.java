/*
 * Login screen that collects an email and password and passes valid input to a LoginFragmentFlow.
 * The flow is created with this fragment as host and the attaching context as the
 * MPassLoginRegisterListener. Text watchers restyle each field as the user types, and the password
 * icon switches the field between masked and plain text. The new-user and back buttons go straight
 * to the listener. When the activity started with Constants.RCLogin_TACEMTING returns OK, the
 * stored user identity is sent through UsersIdOperation.putUsers and then userLogged is reported.
 * Any other result restores preferences as a logout would.
 */
package es.renletia.emtingsdk.fragments.newlogin;

import static android.app.Activity.RESULT_OK;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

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
import es.renletia.emtingsdk.flows.LoginFragmentFlow;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

public class LoginNewMPassFragment extends LoginFragmentFlow.Host {

    @BindView(R2.id.al_et_email)
    EditText email;
    @BindView(R2.id.al_et_password)
    EditText password;
    @BindView(R2.id.al_iv_clear_password)
    ImageView clearPassword;
    @BindView(R2.id.al_iv_clear_email)
    ImageView clearEmail;

    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * Created anew in each onCreateView, after onAttach has set listener, so the flow is built
     * with the current host.
     */
    private LoginFragmentFlow loginFlow;

    private MPassLoginRegisterListener listener;

    /**
     * Application context taken in onAttach. The putUsers callbacks use it because they can
     * complete after the fragment is detached, when getContext would return null.
     */
    private Context appContext;

    private boolean oneTimeFlag = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement MPassLoginRegisterListener, otherwise attaching throws
        // ClassCastException.
        listener = (MPassLoginRegisterListener) context;
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the putUsers success callback, which checks for null, does not
        // notify a host that is gone.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("InfoEMTingSDK", "LoginNewMPassFragment ");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_login_new_mpass, container, false);
        ButterKnife.bind(this, v);

        // The icon starts in the off state, matching the masked state that btnClearPasswordClicked
        // tests for. Despite its name, this view toggles visibility rather than clearing the text.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);

        loginFlow = new LoginFragmentFlow(this, listener, requireContext());
        return v;
    }

    public void showLoading() {
        Utils.showLoading(getActivity(), loading);
    }

    public void hideLoading() {
        Utils.hideLoading(getActivity(), loading);
    }

    @OnTextChanged(value = R2.id.al_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence text) {
        // Whitespace-only input counts as empty here, so typing only spaces keeps the empty style.
        if (text.toString().trim().length() > 0) {
            editingEmail();
        } else {
            emptyEmail();
        }
    }

    @OnClick(R2.id.al_iv_clear_email)
    void btnClearEmailClicked() {
        // Clearing fires the AFTER_TEXT_CHANGED watcher, which then applies the empty style.
        email.getText().clear();
    }

    @OnTextChanged(value = R2.id.al_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0) {
            editingPassword();
        } else {
            emptyPassword();
        }
    }

    @OnClick(R2.id.al_iv_clear_password)
    void btnClearPasswordClicked() {
        String text = "LoginMPassFragment ";
        Log.i("InfoEMTingSDK", text);

        // PasswordTransformationMethod.getInstance returns a shared instance, so equals tests
        // whether the field is currently masked. A masked field switches to plain text with the on
        // icon; anything else goes back to masked with the off icon.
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
        // This check uses the raw text, unlike the watchers' trimmed check, so a single space
        // passes here and is left to the email validator. Empty fields get a dialog without any
        // style change; only an invalid email marks its field as incorrect.
        if (!email.getText().toString().isEmpty() && !password.getText().toString().isEmpty()) {
            if (Validators.validateEmail(email.getText().toString())) {
                // hideLoading is public so the flow side can end the spinner; in this class only
                // the putUsers callbacks call it.
                showLoading();
                loginFlow.doLogin(email.getText().toString(), password.getText().toString());
            } else {
                incorrectEmail();
                openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
            }
        } else {
            openDialog(getString(R.string.app_name), getString(R.string.should_fill_fields));
        }
    }

    @OnClick(R2.id.al_tv_reset_password)
    void btnResetPasswordClicked() {
        loginFlow.recoverPassword();
    }

    @OnClick(R2.id.btn_new_user)
    void btnNewUserClicked() {
        listener.newUserClicked();
    }

    @OnClick(R2.id.imageBack)
    void btnExitSDKClicked() {
        listener.fragmentClosed();
    }


    public void emptyEmail() {
        Utils.emptyEditText(email, clearEmail, getContext());
    }

    public void editingEmail() {
        Utils.editingEditTextBlue(email, clearEmail, getContext());
    }

    public void incorrectEmail() {
        Utils.incorrectEditText(email, clearEmail, getContext());
    }

    public void emptyPassword() {
        Utils.emptyEditText(password, clearPassword, getContext());
    }

    public void editingPassword() {
        Utils.editingEditTextBlue(password, clearPassword, getContext());
    }

    public void incorrectPassword() {
        Utils.incorrectEditText(password, clearPassword, getContext());
    }

    private void openDialog(String title, String message) {
        // Non-cancelable, so only the accept button dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (di, i) -> di.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored.
        if (requestCode == Constants.RCLogin_TACEMTING) {
            if (resultCode == RESULT_OK) {
                String userId = PrivatePreferencesManager.getUserId(getContext());
                String userNick = PrivatePreferencesManager.getUserNick(getContext());
                String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());

                UsersIdOperation usersIdOperation = new UsersIdOperation();

                // If the user is not logged in internally, no request is sent and this method does
                // nothing more.
                if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                    // Only the token, id, nick and one flag set to true are filled in; every other
                    // field is passed as null.
                    usersIdOperation.putUsers(getContext(), userAccessToken, userId, userNick,
                            null, null, null, null, null, null, null, null,
                            null, null, true, null, null, null, null, null,
                            null, null, null, null, null, null, new SolusoftIOperation() {
                                @Override
                                public void onSuccess(Object object) {
                                    String TAG = "putUsers";
                                    Log.i(TAG, "OnSuccess");
                                    // The listener may be null if the fragment detached before the
                                    // request finished; hideLoading still runs either way.
                                    if (listener != null) {
                                        listener.userLogged();
                                    }
                                    hideLoading();
                                }

                                @Override
                                public void onError(Exception e) {
                                    String TAG = "putUsers";
                                    Log.i(TAG, "OnError");
                                    Utils.sendToast(appContext, appContext.getString(R.string.no_accept_terms), Toast.LENGTH_SHORT);
                                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                                            .setMessage(appContext.getString(R.string.no_retrieve_data)).build(), false);
                                    hideLoading();
                                }
                            });
                }

            } else {
                // Any result other than OK, including a cancel, undoes the stored login as a
                // logout would.
                PrivatePreferencesManager.restorePreferencesOnUserLogout(getContext());
            }
        }
    }

}
