/*
 * Drives a login screen through password login, an optional phone check by SMS, and loading of the
 * user profile. doLogin starts a chain of asynchronous requests. A good login goes to
 * checkPhoneVerify, which either opens the phone popup or goes straight to getUser. The phone
 * popup leads to sendSMSConfirmation, whose code popup leads to confirmPhoneNumber and then to
 * getUser. getUser saves the profile and either notifies the listener or opens the terms screen.
 * Errors hide the host's loading view and show a non-cancellable alert, and a shared canOpenDialog
 * flag keeps a second popup from opening while one is up.
 */
package es.renletia.emtingsdk.flows;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.TACsActivity;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.fragments.ResetPasswordFragment;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponseData;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponseData;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragmentFlow {

    /**
     * A login screen that runs this flow: it shows and hides its own loading view.
     */
    public abstract static class Host extends Fragment {
        /**
         * Called by the flow just before the SMS send request and the code confirmation request.
         */
        public abstract void showLoading();

        /**
         * Called when a step of the chain ends, whether it ends in a popup, an error dialog or a
         * saved profile.
         */
        public abstract void hideLoading();
    }

    /**
     * Host fragment that supplies the context for strings, dialogs and preferences, plus the
     * fragment manager and the activity launch for the terms screen.
     */
    private Host loginMPassFragment;
    /**
     * Receives userLogged only after the profile is saved and only when the user has already
     * accepted the terms.
     */
    private MPassLoginRegisterListener listener;
    /**
     * Shared by the phone and SMS popups. It is cleared when either popup opens and set again when
     * that popup is closed or submitted. While it is false, a call to open a popup only hides the
     * loading view.
     */
    private boolean canOpenDialog = true;

    /**
     * Passed to the network operations, while dialogs and preferences use the host's context
     * instead.
     */
    private Context context;

    public LoginFragmentFlow(Host loginFragmen, MPassLoginRegisterListener listener, Context context) {
        this.loginMPassFragment = loginFragmen;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Builds the request from the host's client id and passkey, read from private preferences,
     * plus the typed credentials. This method does not show the loading view itself, but each
     * outcome of the request reaches hideLoading, directly or further down the chain.
     */
    public void doLogin(String userName, String password) {

        LoginRequestBody loginRequestBody = new LoginRequestBody(
                PrivatePreferencesManager.getAppHostClientId(loginMPassFragment.getContext()),
                PrivatePreferencesManager.getAppHostPasskey(loginMPassFragment.getContext()),
                userName,
                password);

        new MWalletOperation().doLogin(context, PrivatePreferencesManager.getAppHostClientId(loginMPassFragment.getContext()), loginRequestBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Log.i("InfoEMTingSDK", "EMTingSDK - init - LoginFragmentFlow - DoLogin - onSuccess ");
                LoginResponse loginResponse = (LoginResponse) object;
                // Codes are compared as integers, so "00" counts as 0 and proceeds. Any code of 80
                // or more, such as "82", shows login_error with " ( 82 ) " appended.
                if (Integer.parseInt(loginResponse.getCode()) >= 80) {
                    Log.i("InfoEMTingSDK", "EMTingSDK response.getCode()) >= 80 ");
                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), loginMPassFragment.getContext().getString(R.string.login_error),loginResponse.getCode());
                    // Only the spinner is hidden here, so the dialog above is the only one shown.
                    loginMPassFragment.hideLoading();
                } else {
                    // Uses the user id and access token from the first data entry, and passes on
                    // the typed userName as the email.
                    checkPhoneVerify(userName, loginResponse.getData().get(0).getIdUser(), loginResponse.getData().get(0).getAccessToken());
                }
            }

            @Override
            public void onError(Exception exception) {
                loginMPassFragment.hideLoading();
                //sendTraceError
                EMTingSDK.getInstance().sendTraceError(exception, false);
                try {
                    // An exception that is not a VolleyError fails this cast and falls to the
                    // outer catch, which shows internal_error without a code.
                    VolleyError error = (VolleyError) exception;
                    try {
                        // networkResponse is null when no HTTP response arrived. Reading it then
                        // throws NullPointerException, which is handled below with an
                        // internal_error dialog.
                        String body = new String(error.networkResponse.data, "UTF-8");
                        CharSequence text;
                        // The HTTP status picks a fallback message. A 401 whose body mentions an
                        // unverified email gives verification_error, any other 401 or a 404 gives
                        // error_user_or_account, and anything else gives internal_error.
                        if (error.networkResponse.statusCode == 401 && body.contains("Email is not verified")) {
                            text = loginMPassFragment.getContext().getString(R.string.verification_error);
                        } else if (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 404) {
                            text = loginMPassFragment.getContext().getString(R.string.error_user_or_account);
                        } else {
                            text = loginMPassFragment.getContext().getString(R.string.internal_error);
                        }
                        try {
                            // The code field of a JSON body then overrides that fallback for the
                            // listed codes. A body that is not JSON or lacks a code field goes to
                            // the JSONException branch.
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.getString("code");
                            Log.e("InfoEMTingSDK", "doLogin error FF  " + jsonObject.toString());
                            Log.e("InfoEMTingSDK", "doLogin code FF  " + code);

                            // Example: status 404 with code "92" shows error_user_or_account with
                            // no suffix. Status 500 with code "42" reaches default and shows
                            // internal_error followed by " ( 42 ) ".
                            switch (code) {
                                case "0":
                                case "1":
                                case "5":
                                case "81":
                                case "82":
                                case "87":
                                case "96":
                                case "99":
                                    text = loginMPassFragment.getContext().getString(R.string.internal_error);
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString(),code);
                                    break;
                                case "97":
                                    text = loginMPassFragment.getContext().getString(R.string.locked_user_title);
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString(),code);
                                    break;
                                case "90":
                                case "98":
                                    text = loginMPassFragment.getContext().getString(R.string.error_general_login);
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString(),code);
                                    break;
                                // Codes 91, 89 and 92 are shown without the code suffix, unlike
                                // the other cases.
                                case "91":
                                    text = loginMPassFragment.getContext().getString(R.string.verification_error);
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString());
                                    break;
                                case "89":
                                case "92":
                                    text = loginMPassFragment.getContext().getString(R.string.error_user_or_account);
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString());
                                    break;
                                default:
                                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString(),code);
                                    break;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            try {
                                // When the body has no usable code, the status-based message is
                                // shown with "-1" as its code.
                                openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString(),"-1");
                                Log.e("InfoEMTingSDK", " LoginFragmentFlow - doLogin error  -1");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        // This path is only logged, and no dialog is shown.
                        e.printStackTrace();
                        Log.e("InfoEMTingSDK", " LoginFragmentFlow - doLogin error- UnsupportedEncodingException  ");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Log.e("InfoEMTingSDK", " LoginFragmentFlow - doLogin error - NullPointerException ");
                        CharSequence text = loginMPassFragment.getContext().getString(R.string.internal_error);
                        openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString());
                    }

                } catch (Exception e) {
                    Log.e("InfoEMTingSDK", " LoginFragmentFlow - doLogin error - NullPointerException " + e.getMessage());
                    CharSequence text = loginMPassFragment.getContext().getString(R.string.internal_error);
                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name), text.toString());
                }

            }
        });

    }

    /**
     * Sends the email and the login access token to checkUserPhone, with null as its third
     * argument.
     */
    private void checkPhoneVerify(String email, String idUser, String token) {
            UserPhoneOperation operation = new UserPhoneOperation();
            operation.checkUserPhone(context, email, null, token, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object object) {
                    PhoneVerificationResponse response = (PhoneVerificationResponse) object;
                    // Only code "00" counts as success. Any other code is routed to this
                    // callback's own onError.
                    if (response.getCode().equals("00")) {
                        // A missing or unverified phone opens the phone popup, prefilled when a
                        // number is known. A verified phone skips straight to loading the profile.
                        if (response.getData().get(0).getPhone() == null ||
                                !response.getData().get(0).isVerified()) {
                            openPhonePopup(token, response.getData().get(0).getPhone(), email, idUser, token);
                        } else {
                            getUser(idUser, token);
                        }
                    } else {
                        this.onError(new Exception());
                    }
                }

                @Override
                public void onError(Exception exception) {
                    loginMPassFragment.hideLoading();
                    // Reports a trace error built from the phone_verification_error text, then
                    // shows the same text both as a toast and as a dialog.
                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                            .setMessage(loginMPassFragment.getContext().getString(R.string.phone_verification_error)).build(), true);
                    Utils.sendToast(loginMPassFragment.getContext(), loginMPassFragment.getContext().getString(R
                            .string.phone_verification_error), Toast.LENGTH_SHORT);
                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name),
                            loginMPassFragment.getContext().getString(R.string.phone_verification_error));
                }
            });

    }

    /**
     * Shows an alert without a code suffix, since an empty code string means no suffix.
     */
    private void openDialog(String title, String message) {
        openDialog(title, message, "");
    }

    /**
     * Appends the code in brackets when it is not empty, so message "Error" with code "97" becomes
     * "Error ( 97 ) ". The dialog cannot be cancelled by back or an outside touch, so its one
     * button is the only way to close it.
     */
    private void openDialog(String title, String message, String code) {

        if(!code.equals("")) {
            message += " ( "+code+" ) ";
        }

        new AlertDialog.Builder(loginMPassFragment.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }

    private void openPhonePopup(String token, String phoneNumber, String email, String idUser, String accessToken) {
        // The loading view is hidden even when the flag blocks a new popup.
        loginMPassFragment.hideLoading();
        if (canOpenDialog) {
            canOpenDialog = false;
            View dialogView = View.inflate(loginMPassFragment.getContext(), R.layout.dialog_phone_verification, null);
            PhoneVerificationView viewHolder = new PhoneVerificationView();
            // ButterKnife.bind fills the holder's fields from dialogView, so they can be used from
            // here on.
            ButterKnife.bind(viewHolder, dialogView);
            AlertDialog dialog = new AlertDialog.Builder(loginMPassFragment.getContext()).create();
            dialog.setView(dialogView);
            dialog.setCancelable(false);

            viewHolder.title.setText(loginMPassFragment.getContext().getString(R.string.verify_phone_title));
            if (phoneNumber != null) {
                try {
                    // With a known number the send button starts enabled. Otherwise it keeps the
                    // state the layout gives it until the user types.
                    viewHolder.btnSend.setEnabled(true);
                    // Numbers with an international prefix keep only their last 9 digits
                    if (phoneNumber.startsWith("+") && phoneNumber.length() > 9) {
                        // Example: "+34612345678" has 12 characters and becomes "612345678". A
                        // number without "+" is shown as it is.
                        viewHolder.phone.setText(phoneNumber.substring(phoneNumber.length() - 9));
                    } else {
                        viewHolder.phone.setText(phoneNumber);
                    }
                } catch (Exception e) {

                }

            }

            // Closing with the icon ends the chain here and sets the flag back, so a later login
            // can show a popup again.
            viewHolder.btnClose.setOnClickListener(v -> {
                canOpenDialog = true;
                dialog.dismiss();
            });

            viewHolder.phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The send button tracks whether the field holds any non-blank text, and blank
                    // input disables it.
                    if (s.toString().trim().length() == 0) {
                        viewHolder.btnSend.setEnabled(false);
                    } else {
                        viewHolder.btnSend.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            viewHolder.btnSend.setOnClickListener(v -> {
                // Sending needs at least 9 characters after trimming, such as "612345678". Shorter
                // input gets an invalid_phone toast and the popup stays open.
                if (viewHolder.phone.getText().toString().trim().length() >= 9) {
                    canOpenDialog = true;
                    // The flag is set back before sending, so the code popup opened later by the
                    // response can pass its own check. The picker's country code, such as "+34",
                    // goes in separately from the typed number.
                    sendSMSConfirmation(viewHolder.prefix.getSelectedCountryCodeWithPlus(), viewHolder.phone.getText().toString().trim(), email, token, idUser, accessToken);
                    dialog.dismiss();
                } else {
                    Utils.sendToast(loginMPassFragment.getContext(), loginMPassFragment.getContext().getString(R
                            .string.invalid_phone), Toast.LENGTH_SHORT);
                }
            });
            dialog.show();
        }
    }

    /**
     * Asks the server to send an SMS code to the full number, prefix followed by phone, so "+34"
     * and "612345678" give "+34612345678". The value 60 and the sms_message text are passed along
     * as they are.
     */
    private void sendSMSConfirmation(String prefix, String phone, String email, String token, String idUser, String accessToken) {
        loginMPassFragment.showLoading();
        UserPhoneOperation operation = new UserPhoneOperation();
        operation.sendSMSCodeConfirmation(prefix + phone, email, 60, loginMPassFragment.getContext().getString(R.string
                .sms_message), token, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                SMSConfirmationResponse response = (SMSConfirmationResponse) object;
                // Codes "00" and "01" both count as sent and open the code popup. "89" shows the
                // phone_in_use message, and any other code is handled as an error.
                if (response.getCode().equals("00") || response.getCode().equals("01")) {
                    loginMPassFragment.hideLoading();
                    // Same guard as the phone popup: if another popup is up, only the loading view
                    // is hidden.
                    if (canOpenDialog) {
                        canOpenDialog = false;
                        View dialogView = View.inflate(loginMPassFragment.getContext(), R.layout.dialog_sms_confirmation, null);
                        SMSConfirmationView viewHolder = new SMSConfirmationView();
                        ButterKnife.bind(viewHolder, dialogView);
                        AlertDialog dialog = new AlertDialog.Builder(loginMPassFragment.getContext()).create();
                        dialog.setView(dialogView);
                        dialog.setCancelable(false);

                        viewHolder.title.setText(loginMPassFragment.getContext().getString(R.string.sms_confirmation_title));
                        // Closing here ends the chain and sets the flag back.
                        viewHolder.btnClose.setOnClickListener(v -> {
                            canOpenDialog = true;
                            dialog.dismiss();
                        });
                        viewHolder.smsCode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.toString().trim().length() == 0) {
                                    viewHolder.btnConfirm.setEnabled(false);
                                } else {
                                    viewHolder.btnConfirm.setEnabled(true);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        viewHolder.btnConfirm.setOnClickListener(v -> {
                            String code = viewHolder.smsCode.getText().toString().trim();
                            // The trimmed code only has to be non-empty here, because its value is
                            // checked by the server in confirmPhoneNumber.
                            if (!code.isEmpty()) {
                                canOpenDialog = true;
                                // The token goes to the confirmation call, and the access token is
                                // kept for the profile request that follows.
                                confirmPhoneNumber(prefix, phone, code, token, idUser, accessToken, email);
                                dialog.dismiss();
                            } else {
                                Utils.sendToast(loginMPassFragment.getContext(), loginMPassFragment.getContext().getString(R
                                        .string.code_not_match), Toast.LENGTH_SHORT);
                            }
                        });
                        dialog.show();
                    }
                } else if (response.getCode().equals("89")) {
                    loginMPassFragment.hideLoading();
                    openDialog(loginMPassFragment.getContext().getString(R.string.app_name),
                            loginMPassFragment.getContext().getString(R.string.phone_in_use));
                } else {
                    this.onError(new Exception());
                }
            }

            @Override
            public void onError(Exception exception) {
                loginMPassFragment.hideLoading();
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(loginMPassFragment.getContext().getString(R.string
                        .phone_verification_error)).build(), true);
                Utils.sendToast(loginMPassFragment.getContext(), loginMPassFragment.getContext().getString(R.string
                        .phone_verification_error), Toast.LENGTH_SHORT);
                openDialog(loginMPassFragment.getContext().getString(R.string.app_name), loginMPassFragment.getContext()
                        .getString(R.string.phone_verification_error));
            }
        });

    }

    /**
     * Sends the full number and the typed code. Codes "00" and "01" lead to loading the profile
     * with the access token, and anything else goes to onError.
     */
    private void confirmPhoneNumber(String prefix, String phone, String code, String token, String idUser,
                                    String accessToken, String email) {
        // Loading is shown before the request, so a spinner shows while the code is checked.
        loginMPassFragment.showLoading();
        UserPhoneOperation operation = new UserPhoneOperation();
        operation.confirmSMSCodeVerification(prefix + phone, code, token, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                SMSCodeVerificationResponse response = (SMSCodeVerificationResponse) object;
                if (response.getCode().equals("00") || response.getCode().equals("01")) {
                    getUser(idUser, accessToken);
                } else {
                    this.onError(new Exception());
                }
            }

            @Override
            public void onError(Exception exception) {
                loginMPassFragment.hideLoading();
                // Unlike the earlier phone errors, this trace error is sent with false as its
                // second argument.
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(loginMPassFragment.getContext().getString(R.string.phone_verification_error)).build(),
                        false);
                Utils.sendToast(loginMPassFragment.getContext(), loginMPassFragment.getContext().getString(R
                        .string.phone_verification_error), Toast.LENGTH_SHORT);
                openDialog(loginMPassFragment.getContext().getString(R.string.app_name), loginMPassFragment.getContext()
                        .getString(R.string.phone_verification_error));
            }
        });
    }

    /**
     * Loads the profile for the given id and token and saves it in private preferences. It then
     * either finishes the login or opens the terms screen.
     */
    private void getUser(String idUser, String token) {
        Log.i("InfoEMTingSDK", "LoginActivityFlow - getUsers - UsersIdOperation - getUsers");
        UsersIdOperation usersIdOperation = new UsersIdOperation();
        usersIdOperation.getUsers(context, token, idUser, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Log.i("InfoEMTingSDK", "LoginFragmentFlow - getUsers - UsersIdOperation - getUsers - onSuccess");
                loginMPassFragment.hideLoading();
                Log.i("getUser", "OnSuccess");
                UsersIDGetResponse usersIDGetResponse = (UsersIDGetResponse) object;
                PrivatePreferencesManager.setUserName(loginMPassFragment.getContext(), usersIDGetResponse.getName());
                PrivatePreferencesManager.setUserSurname(loginMPassFragment.getContext(), usersIDGetResponse.getSurname());
                PrivatePreferencesManager.setUserEmail(loginMPassFragment.getContext(), usersIDGetResponse.getEmail());
                PrivatePreferencesManager.setUserId(loginMPassFragment.getContext(), usersIDGetResponse.getId());
                PrivatePreferencesManager.setUserNick(loginMPassFragment.getContext(), usersIDGetResponse.getUsername());
                // The access token stored here is the one passed in, not one taken from the
                // response.
                PrivatePreferencesManager.setUserAccessToken(loginMPassFragment.getContext(), token);
                PrivatePreferencesManager.setUserAvatarURL(loginMPassFragment.getContext(), usersIDGetResponse.getAvatar());

                // Sends the stored notification token and host credentials, together with the new
                // access token, to the SDK's device update.
                EMTingSDK.getInstance().updateDeviceInfo(PrivatePreferencesManager.getNotificationToken(loginMPassFragment.getContext()), PrivatePreferencesManager.getAppHostClientId(loginMPassFragment.getContext()), PrivatePreferencesManager.getAppHostPasskey(loginMPassFragment.getContext()), token);
                // Users who already accepted are reported to the listener as logged in. Others are
                // sent to the terms screen, and the listener is not called here.
                if (usersIDGetResponse.isAccept_emting()) {
                    listener.userLogged();
                } else {
                    goTOCs();
                }
            }

            @Override
            public void onError(Exception error) {
                loginMPassFragment.hideLoading();
                openDialog(loginMPassFragment.getContext().getString(R.string.app_name), loginMPassFragment.getContext().getString(R.string.server_error));
                // Logs only the name of the method at the top of the error's stack trace.
                Log.e("InfoEMTingSDK", "LoginFragmentFlow - getUsers - onError " + error.getStackTrace()[0].getMethodName());
            }
        });
    }

    /**
     * Shows ResetPasswordFragment as a dialog under the tag "dialog". It first removes any
     * fragment that already holds that tag, so only one such dialog is attached.
     */
    public void recoverPassword() {
        FragmentTransaction ft = loginMPassFragment.getFragmentManager().beginTransaction();
        Fragment prev = loginMPassFragment.getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The back stack entry lets back undo the whole transaction, and DialogFragment.show
        // commits it.
        ft.addToBackStack(null);
        ResetPasswordFragment dialogFragment = ResetPasswordFragment.newInstance();
        dialogFragment.show(ft, "dialog");
    }

    /**
     * Opens the terms activity with a fixed terms id. Because the host fragment starts it, the
     * result with request code Constants.RCLogin_TACEMTING returns to that fragment.
     */
    public void goTOCs() {
        Intent intent = new Intent(loginMPassFragment.getContext(), TACsActivity.class);
        intent.putExtra(TACsActivity.EXTRA_TERMS_ID, "00000000-0000-0000-0000-000000000001");
        loginMPassFragment.startActivityForResult(intent, Constants.RCLogin_TACEMTING);
    }

    /**
     * Unlike openDialog, this builds a framework AlertDialog with an accept button and never
     * appends a code.
     */
    private void openDialogSession(String title, String message) {
        new android.app.AlertDialog.Builder(loginMPassFragment.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(loginMPassFragment.getContext().getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Holds the phone popup's views, which LoginFragmentFlow$PhoneVerificationView_ViewBinding
     * fills by the ids in the annotations.
     */
    class PhoneVerificationView {
        @BindView(R.id.dpv_et_phone)
        EditText phone;
        @BindView(R.id.dpv_cp_phone_prefix)
        CountryCodePicker prefix;
        @BindView(R.id.dpv_btn_send)
        TextView btnSend;
        @BindView(R.id.hf_tv_title)
        TextView title;
        @BindView(R.id.hf_iv_close)
        ImageView btnClose;
    }

    /**
     * Holds the SMS code popup's views, which LoginFragmentFlow$SMSConfirmationView_ViewBinding
     * fills by the ids in the annotations.
     */
    class SMSConfirmationView {
        @BindView(R.id.dsc_et_code)
        EditText smsCode;
        @BindView(R.id.dsc_btn_confirm)
        TextView btnConfirm;
        @BindView(R.id.hf_tv_title)
        TextView title;
        @BindView(R.id.hf_iv_close)
        ImageView btnClose;
    }
}
