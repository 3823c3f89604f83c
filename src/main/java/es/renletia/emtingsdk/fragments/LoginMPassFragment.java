package es.renletia.emtingsdk.fragments;

import android.app.Activity;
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

/**
 * Fragment that presents MPass Login with email and password
 */
public class LoginMPassFragment extends LoginFragmentFlow.Host {

    @BindView(R2.id.al_et_email)
    EditText email;
    @BindView(R2.id.al_iv_clear_email)
    ImageView clearEmail;
    @BindView(R2.id.al_et_password)
    EditText password;
    @BindView(R2.id.al_iv_clear_password)
    ImageView clearPassword;
    @BindView(R2.id.al_loading)
    View loading;

    private LoginFragmentFlow loginFlow;
    private MPassLoginRegisterListener listener;
    private Context appContext;

    private boolean oneTimeFlag=true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MPassLoginRegisterListener. Otherwise this cast throws
        // ClassCastException when the fragment attaches.
        listener = (MPassLoginRegisterListener) context;
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        // The listener is dropped on detach so the fragment no longer holds the activity. Button
        // handlers dereference it, so they must only run while the fragment is attached; the
        // putUsers callbacks check it.
        listener = null;
        super.onDetach();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("InfoEMTingSDK","LoginMPassFragment ");
        View rootView = inflater.inflate(R.layout.activity_fragment_login, container, false);
        // The bound view fields stay null until this call, so it must come before the view setup
        // below.
        ButterKnife.bind(this,rootView);

        //Sets initial view state
        clearPassword.setVisibility(View.VISIBLE);
        // The off icon marks the masked state, which is the state btnClearPasswordClicked toggles
        // from.
        clearPassword.setImageResource(R.drawable.atom_botton_off);
        loginFlow = new LoginFragmentFlow(this, listener, requireContext());
        return rootView;
    }

    /**
     * Called when email textfield changes. If not empty, changes the UI  accordingly.
     */
    @OnTextChanged(value = R2.id.al_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence s) {
        // Whitespace-only input counts as empty here, for styling only.
        if (s.toString().trim().length()>0) {
            editingEmail();
        } else {
            emptyEmail();
        }
    }

    /**
     * Called when clear_email icon is clicked on. Clears texfield.
     */
    @OnClick(R2.id.al_iv_clear_email)
    void btnClearEmailClicked() {
        email.getText().clear();
    }

    /**
     * Called when password textfield changes. If not empty, changes the UI  accordingly.
     */
    @OnTextChanged(value = R2.id.al_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence s) {
        if (s.toString().trim().length()>0) {
            editingPassword();
        } else {
            emptyPassword();
        }
    }

    /**
     * Called when the clear_password icon is clicked on. Changes input type from  visible/hidden.
     */
    @OnClick(R2.id.al_iv_clear_password)
    void btnClearPasswordClicked() {
        Log.i("InfoEMTingSDK","LoginMPassActivity ");
        // Only the shared PasswordTransformationMethod instance counts as masked. Any other
        // transformation, or none at all, is treated as visible, so the next click masks the
        // field.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    /**
     * Called when login button is clicked on. Trigger login service via loginFlow
     */
    @OnClick(R2.id.al_tv_login)
    void btnLoginClicked() {
        // This check does not trim. Whitespace-only input gets past it and is then judged by
        // validateEmail.
        if (email.getText().toString().isEmpty() || password.getText().toString().isEmpty()) {
            //One of the fields is empty
            Utils.sendToast(getContext(), getString(R.string.should_fill_fields), Toast.LENGTH_SHORT);
        } else if (Validators.validateEmail(email.getText().toString())) {
            //Right data, login
            showLoading();
            // The loading view is shown first. It is hidden again by loginFlow's callbacks, or by
            // the putUsers callbacks in onActivityResult.
            loginFlow.doLogin(email.getText().toString(), password.getText().toString());
        } else {
            //Incorrect email
            incorrectEmail();
            Utils.sendToast(getContext(), getString(R.string.invalid_email), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Called when reset password button is clicked on. Triggers password recovery via loginFlow
     */
    @OnClick(R2.id.al_tv_reset_password)
    void btnResetPasswordClicked() {
        loginFlow.recoverPassword();
    }

    /**
     * Called when new user button is clicked on. Notifies the listener
     */
    @OnClick(R2.id.al_tv_new_user)
    void btnNewUserClicked() {
        listener.newUserClicked();
    }

    /**
     * Called when exit button is clicked on. Notifies the listener that the fragment is closed
     */
    @OnClick(R2.id.al_rl_exit)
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

    public void showLoading() {
        Utils.showLoading(getActivity(), loading);
    }

    public void hideLoading() {
        Utils.hideLoading(getActivity(), loading);
    }




    /**
     * Only results for request code 1001 are handled. On RESULT_OK the stored user data is sent to
     * the backend. Any other result code wipes the stored user preferences.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Capturamos el Request Code del Servicio Mpass y comprobamos si el Login
        //ha sido correcto o no.
        if (requestCode == Constants.RCLogin_TACEMTING) {
            if (resultCode == Activity.RESULT_OK) {
                // These values are read back from private preferences rather than taken from the
                // returned Intent.
                String userId= PrivatePreferencesManager.getUserId(getContext());
                String userName= PrivatePreferencesManager.getUserNick(getContext());
                String userAccessToken= PrivatePreferencesManager.getUserAccessToken(getContext());

                UsersIdOperation usersIdOperation = new UsersIdOperation();

                // If the SDK does not report an internal login, nothing is sent and the loading
                // view stays as it is.
                if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
                    // Arguments are positional: token, id and nick, then ten nulls, true, and
                    // eleven more nulls. Their meaning is fixed by the putUsers signature, so
                    // count carefully when changing one.
                    usersIdOperation.putUsers(getContext(),
                            userAccessToken,
                            userId,
                            userName,
                            null, null, null, null, null, null, null, null, null, null,
                            true,
                            null,null,null, null, null, null, null, null,
                            null, null, null,

                            new SolusoftIOperation() {
                                @Override
                                public void onSuccess(Object feedback) {
                                    Log.i("putUsers", "OnSuccess");
                                    // The listener is notified before the loading view is hidden.
                                    if (listener != null) {
                                        listener.userLogged();
                                    }
                                    hideLoading();
                                }
                                @Override
                                public void onError(Exception exception) {
                                    Log.i("putUsers", "OnError");
                                    // On failure the user sees a toast, and a trace error is
                                    // reported without the exception itself.
                                    Utils.sendToast(appContext, appContext.getString(R.string.no_accept_terms), Toast.LENGTH_SHORT);
                                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(appContext.getString(R.string.no_retrieve_data)).build(), false);
                                    hideLoading();

                                }
                            }

                    );
                }


            }else{
                PrivatePreferencesManager.restorePreferencesOnUserLogout(getContext());
                hideLoading();
            }

        }
    }
}
