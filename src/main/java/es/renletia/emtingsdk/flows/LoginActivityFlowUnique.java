/*
 * Drives a login as a chain of asynchronous network calls, each started from the previous call's
 * success callback: doLogin, then checkPhoneVerify, then, when the phone is missing or unverified,
 * the phone dialog, sendSMSConfirmation and confirmPhoneNumber, and finally getUser. getUser
 * stores the profile in private preferences and then either reports completion to
 * Config.emTingDoLoginListener or moves the host activity to the consult-state or terms screen.
 * Failures along the chain show a modal alert through openDialog and, in most branches, pass a
 * localized message to the same listener's onError. The canOpenDialog flag is shared across the
 * steps so that only one input dialog is open at a time.
 */
package es.renletia.emtingsdk.flows;

import android.app.Activity;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.TACsActivity;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.newregister.ConsultStateActivity;
import es.renletia.emtingsdk.activities.newregister.RegisterNewMPassActivity;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class performs the login flow and manages the responses
 */
public class LoginActivityFlowUnique {
     /**
      * Used for strings, preferences, dialogs and starting the next screens; openDialog shows
      * nothing when it is null.
      */
     public Activity hostActivity;
    /**
     * Passed to every network operation in the chain.
     */
    public Context context;
    /**
     * Set to false while the phone or SMS dialog is showing and back to true when that dialog is
     * closed or its data is sent; while false, any request to open either dialog is silently
     * ignored, which also ends the flow at that point.
     */
    private boolean canOpenDialog = true;


    /**
     * UI work and preferences go through activity, while the network operations receive context.
     */
    public LoginActivityFlowUnique(Activity activity, Context context) {
        this.hostActivity = activity;
        this.context = context;
    }

    /**
     * this method performs login with the received user and password
     *
     * @param user     user entered
     * @param password password entered
     */

    public void doLogin(final String user, String password) {
        // The request carries the host app's client id and passkey from private preferences plus
        // the entered credentials; the client id is also passed to the operation on its own.
        LoginRequestBody loginRequestBody = new LoginRequestBody(PrivatePreferencesManager.getAppHostClientId(hostActivity), PrivatePreferencesManager.getAppHostPasskey(hostActivity), user, password);
        new MWalletOperation().doLogin(context, PrivatePreferencesManager.getAppHostClientId(hostActivity), loginRequestBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Log.i("InfoEMTingSDK",  "EMTingSDK - init - LoginActivityFlow - DoLogin - onSuccess ");
                LoginResponse loginResponse = (LoginResponse) response;
                // The response code must be numeric text for Integer.parseInt. A code such as "85"
                // is treated as a failure and shown as "( 85 )" in the dialog, while "00" parses
                // to 0 and lets the flow continue.
                if (Integer.parseInt(loginResponse.getCode()) >= 80) {
                    Log.i("InfoEMTingSDK", "EMTingSDK response.getCode()) >= 80 ");
                    openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.login_error), loginResponse.getCode());
                    // For "82" only the coded dialog is shown and the listener is not told. For
                    // any other code of 80 or more, the listener is also told of the login error.
                    if (!loginResponse.getCode().equals("82") && Config.emTingDoLoginListener != null) {
                        Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.login_error));
                    }

                } else {
                    // Only the first data entry is read; its user id and access token drive every
                    // later step.
                    checkPhoneVerify(user, loginResponse.getData().get(0).getIdUser(), loginResponse.getData().get(0).getAccessToken());
                }
            }

            @Override
            public void onError(Exception e) {
                // The outer catch turns any failure not handled inside, such as e not being a
                // VolleyError, into the generic internal-error dialog and listener call.
                try {
                    String errorMessage;
                    VolleyError volleyError = (VolleyError) e;
                    try {

                        // When the error carries no networkResponse this line throws
                        // NullPointerException, which the inner NullPointerException catch below
                        // turns into the internal-error dialog.
                        String json = new String(volleyError.networkResponse.data, "UTF-8");

                        // A fallback message is chosen from the HTTP status before the body is
                        // parsed; the switch below may replace it, and the default case and the
                        // JSONException path keep it.
                        if (volleyError.networkResponse.statusCode == 401 && json.contains("Email is not verified")) {
                            errorMessage = hostActivity.getString(R.string.verification_error);
                        } else {
                            if (volleyError.networkResponse.statusCode == 401 || volleyError.networkResponse.statusCode == 404) {
                                errorMessage = hostActivity.getString(R.string.error_user_or_account);
                            } else {
                                errorMessage = hostActivity.getString(R.string.internal_error);
                            }
                        }
                        try {

                            // Example: status 404 with body {"code":"50"} keeps the status-based
                            // message and shows it with "( 50 )"; a body that is not JSON, or has
                            // no code key, throws JSONException and the status-based message is
                            // shown with "-1".
                            JSONObject jsonObject = new JSONObject(json);
                            String errorCode = jsonObject.getString("code");
                            Log.e("InfoEMTingSDK", "doLogin error AF  " + jsonObject.toString());
                            Log.e("InfoEMTingSDK", "doLogin code AF  " + errorCode);

                            switch (errorCode) {
                                case "91":
                                    errorMessage = hostActivity.getString(R.string.verification_error);
                                    // Code 91 and the 92/89 group use the two-argument openDialog,
                                    // so no code is appended to their message.
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;
                                case "92":
                                case "89":
                                    errorMessage = hostActivity.getString(R.string.error_user_or_account);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;
                                case "97":
                                    errorMessage = hostActivity.getString(R.string.locked_user_title);
                                    // From code 97 on, every case appends the error code to the
                                    // message through the three-argument openDialog.
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage, errorCode);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;

                                case "98":
                                case "90":
                                    errorMessage = hostActivity.getString(R.string.error_general_login);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage, errorCode);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;
                                case "0":
                                case "1":
                                case "5":
                                case "81":
                                case "87":
                                case "82":
                                case "96":
                                case "99":
                                    // All eight codes in this group map to the same internal-error
                                    // text, including 82, which the success path handles
                                    // differently.
                                    errorMessage = hostActivity.getString(R.string.internal_error);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage, errorCode);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;

                                default:
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage, errorCode);
                                    if (Config.emTingDoLoginListener != null) {
                                        Config.emTingDoLoginListener.onError(errorMessage);
                                    }
                                    break;
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();

                            try {
                                openDialog(hostActivity.getString(R.string.app_name), errorMessage, "-1");
                                Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error  -1");
                                if (Config.emTingDoLoginListener != null) {
                                    Config.emTingDoLoginListener.onError(errorMessage);
                                }

                            } catch (Exception exException) {
                                exException.printStackTrace();
                            }

                        }

                    } catch (UnsupportedEncodingException exception) {
                        // A failed UTF-8 decode is only logged: no dialog is shown and the
                        // listener is not told.
                        exception.printStackTrace();
                        Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error UnsupportedEncodingException  ");


                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                        Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error - NullPointerException ");
                        // Reached, for example, when networkResponse is null.
                        String errorLoginNull = hostActivity.getString(R.string.internal_error);
                        openDialog(hostActivity.getString(R.string.app_name), errorLoginNull);
                        if (Config.emTingDoLoginListener != null) {
                            Config.emTingDoLoginListener.onError(errorLoginNull);
                        }

                    }
                } catch (Exception exception) {
                    Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error - NullPointerException " + exception.getMessage());
                    String errorLoginNull = hostActivity.getString(R.string.internal_error);
                    openDialog(hostActivity.getString(R.string.app_name), errorLoginNull);
                    if (Config.emTingDoLoginListener != null) {
                        Config.emTingDoLoginListener.onError(errorLoginNull);

                    }

                }


            }
        });
    }

    /**
     * Check if the user is phone verified
     *
     * @param user           user entered
     * @param idUser         user id
     * @param userAccesToken user access token
     */
    private void checkPhoneVerify(final String user, final String idUser, final String userAccesToken) {
        // The entered user and the access token from the login response identify whose phone is
        // checked.
        new UserPhoneOperation().checkUserPhone(context, user, null, userAccesToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                PhoneVerificationResponse phoneResponse = (PhoneVerificationResponse) response;
                // Only code "00" counts as success; any other code is routed to this callback's
                // own onError.
                if (phoneResponse.getCode().equals("00")) {

                    // A user with no phone, or with an unverified one, must go through the SMS
                    // dialogs; otherwise the flow skips straight to getUser.
                    if (phoneResponse.getData().get(0).getPhone() == null || !phoneResponse.getData().get(0).isVerified()){
                        // The login access token is passed both as accessToken and as
                        // userAccesToken, so the later steps use it for the SMS calls and for
                        // getUser alike.
                        openPhonePopup(userAccesToken, phoneResponse.getData().get(0).getPhone(), user, idUser, userAccesToken);

                    }else {
                        Log.i("InfoEMTingSDK", "checkUserPhone onSuccess   ");
                        getUser(idUser, userAccesToken);
                    }
                } else {
                    onError(new Exception());

                }

            }

            @Override
            public void onError(Exception e) {
                // The second argument to sendTraceError is false here and true in the two SMS
                // steps.
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(hostActivity.getString(R.string.phone_verification_error)).build(), false);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));
                if (Config.emTingDoLoginListener != null) {
                    Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_verification_error));
                }
            }
        });

    }

    /**
     * Create and open the dialog to introduce cellphone number
     *
     * @param accessToken    an access token to check and verify the phone
     * @param phone          user phone
     * @param user           user entered
     * @param idUser         user id
     * @param userAccesToken user access token
     */
    private void openPhonePopup(final String accessToken, String phone, final String user, final String idUser, final String userAccesToken) {
        // When another dialog is already open nothing happens here, and the listener is not
        // called.
        if (canOpenDialog) {
            canOpenDialog = false;
            View view = View.inflate(hostActivity, R.layout.dialog_phone_verification, null);
            final PhoneVerificationView views = new PhoneVerificationView();
            // Binding fills the holder's fields from the inflated layout, so it must run before
            // any of them is touched below.
            ButterKnife.bind(views, view);
            final AlertDialog dialog = new AlertDialog.Builder(hostActivity).create();
            dialog.setView(view);
            // Back presses and outside touches do not dismiss it; it closes only through the close
            // icon or a successful send.
            dialog.setCancelable(false);
            // Any failure while prefilling is only logged, and the dialog still opens.
            try{
                views.title.setText(hostActivity.getString(R.string.verify_phone_title));
                if (phone != null) {
                    // The send button starts enabled only when a known phone is prefilled;
                    // otherwise it keeps the layout's state until text is typed.
                    views.btnSend.setEnabled(true);
                    // A number starting with "+" and longer than nine characters is cut to its
                    // last nine, since the country prefix comes from the picker. Example:
                    // "+34612345678" (12 characters) becomes "612345678"; a number without "+" is
                    // shown unchanged.
                    if (phone.startsWith("+") && phone.length() > 9) {
                        views.phone.setText(phone.substring(phone.length() - 9));
                    } else {
                        views.phone.setText(phone);
                    }
                }
            }catch(Exception e){
                Log.e("InfoEMTingSDK", "checkUserPhone Exception   "+e.getMessage());
            }


            // Closing reopens the guard and reports the phone_dialog_close text to the listener as
            // an error, which ends the flow.
            views.btnClose.setOnClickListener(view1 -> {
                canOpenDialog = true;
                dialog.dismiss();
                if (Config.emTingDoLoginListener != null) {
                    Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_dialog_close));
                }
            });

            views.phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The button only tracks whether the field holds any non-blank text; the
                    // nine-character rule is checked on click.
                    if (charSequence.toString().trim().length() == 0) {
                        views.btnSend.setEnabled(false);
                    } else {
                        views.btnSend.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            views.btnSend.setOnClickListener(view12 -> {
                // Example: "61234567" (8 characters) shows the invalid-phone toast and keeps the
                // dialog open; "612345678" goes on with the picker's prefix, such as "+34".
                if (views.phone.getText().toString().trim().length() >= 9) {
                    // The guard is reopened before the request, so the SMS code dialog can open
                    // when the response arrives.
                    canOpenDialog = true;
                    sendSMSConfirmation(views.prefix.getSelectedCountryCodeWithPlus(), views.phone.getText().toString().trim(), user, accessToken, idUser, userAccesToken);
                    dialog.dismiss();
                } else {
                    Utils.sendToast(hostActivity, hostActivity.getString(R.string.invalid_phone), Toast.LENGTH_SHORT);
                }

            });
            dialog.show();


        }


    }

    /**
     * This method performs a send message request with the entered phone.
     *
     * @param prefix         cellphone country prefix
     * @param phone          user phone
     * @param user           user entered
     * @param accessToken    an access token to check the phone
     * @param idUser         user id
     * @param userAccesToken user access token
     */
    private void sendSMSConfirmation(final String prefix, final String phone, final String user, final String accessToken, final String idUser, final String userAccesToken) {
        // The full number is the picker's code with plus followed by the typed digits, e.g. "+34"
        // + "612345678" = "+34612345678"; the message text comes from string resources.
        new UserPhoneOperation().sendSMSCodeConfirmation(prefix + phone, user, 60, hostActivity.getString(R.string.sms_message), accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                SMSConfirmationResponse smsConfirmationResponse = (SMSConfirmationResponse) response;
                // Codes "00" and "01" both count as a sent code and open the code-entry dialog.
                if (smsConfirmationResponse.getCode().equals("00") || smsConfirmationResponse.getCode().equals("01")) {
                    // If a dialog is already open the response is dropped and the flow stops here.
                    if (canOpenDialog) {
                        canOpenDialog = false;
                        View view = View.inflate(hostActivity, R.layout.dialog_sms_confirmation, null);
                        final SMSConfirmationView views = new SMSConfirmationView();
                        ButterKnife.bind(views, view);
                        final AlertDialog dialog = new AlertDialog.Builder(hostActivity).create();
                        dialog.setView(view);
                        dialog.setCancelable(false);
                        // titleConfirmation comes from an optional binding and may be null, so a
                        // NullPointerException here is only logged and the dialog opens without
                        // the title.
                        try{
                            views.titleConfirmation.setText(hostActivity.getString(R.string.sms_confirmation_title));
                        }catch (IllegalStateException e){
                            Log.e("InfoEMTingSDK", "Exception Conf SMS "+e.getMessage());
                        }catch (NullPointerException e){
                            Log.e("InfoEMTingSDK", "Exception Conf SMS 2 "+e.getMessage());
                        }

                        views.btnClose.setOnClickListener(view1 -> {
                            canOpenDialog = true;
                            dialog.dismiss();
                            if (Config.emTingDoLoginListener != null) {
                                Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_dialog_close));
                            }
                        });

                        views.smsCode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                if (charSequence.toString().trim().length() == 0) {
                                    views.btnConfirm.setEnabled(false);
                                } else {
                                    views.btnConfirm.setEnabled(true);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                            }
                        });

                        views.btnConfirm.setOnClickListener(view12 -> {
                            String smsCode = views.smsCode.getText().toString().trim();
                            // The empty branch is reached when the button is enabled while the
                            // field is still blank, such as before any typing if the layout
                            // enables it.
                            if (!smsCode.isEmpty()) {
                                canOpenDialog = true;
                                // Prefix and phone are passed separately so confirmPhoneNumber can
                                // join them into the same full number the SMS was sent to.
                                confirmPhoneNumber(prefix, phone, smsCode, accessToken, idUser, userAccesToken, user);
                                dialog.dismiss();
                            } else {
                                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.code_not_match));
                            }

                        });
                        dialog.show();
                    }

                } else {
                    // Code "89" shows the phone_in_use text both as a toast and as an alert and
                    // reports it to the listener; any other code goes to onError.
                    if (smsConfirmationResponse.getCode().equals("89")) {
                        Utils.sendToast(hostActivity, hostActivity.getString(R.string.phone_in_use), Toast.LENGTH_SHORT);
                        openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_in_use));
                        if (Config.emTingDoLoginListener != null) {
                            Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_in_use));
                        }
                    } else {
                        onError(new Exception());
                    }

                }

            }

            @Override
            public void onError(Exception e) {
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(hostActivity.getString(R.string.phone_verification_error)).build(), true);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));
                if (Config.emTingDoLoginListener != null) {
                    Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_verification_error));
                }
            }
        });

    }

    /**
     * This method performs a check of the received confirmation code in the sms
     *
     * @param prefix         cellphone country prefix
     * @param phone          user phone
     * @param smsCode        code received in the sms
     * @param accessToken    an access token to check the phone
     * @param idUser         user id
     * @param userAccesToken user access token
     * @param user           user entered
     */
    private void confirmPhoneNumber(String prefix, String phone, String smsCode, String accessToken, final String idUser, final String userAccesToken, String user) {
        // The number is rebuilt as prefix + phone, matching the SMS request, and checked together
        // with the typed code.
        new UserPhoneOperation().confirmSMSCodeVerification(prefix + phone, smsCode, accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                SMSCodeVerificationResponse smsCodeVerificationResponse = (SMSCodeVerificationResponse) response;
                // Codes "00" and "01" accept the code and continue to getUser; anything else ends
                // in the phone-verification error.
                if (smsCodeVerificationResponse.getCode().equals("00") || smsCodeVerificationResponse.getCode().equals("01")) {
                    getUser(idUser, userAccesToken);
                } else {
                    onError(new Exception());
                }

            }

            @Override
            public void onError(Exception e) {
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(hostActivity.getString(R.string.phone_verification_error)).build(), true);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));
                if (Config.emTingDoLoginListener != null) {
                    Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.phone_verification_error));
                }
            }
        });
    }

    /**
     * Obtains the user with the entered data and new we perform the acceptance of the terms and conditions
     *
     * @param idUser      user id
     * @param accesToken  user access token sent in the request
     */
    private void getUser(final String idUser, final String accesToken) {

        Log.i("InfoEMTingSDK", "LoginActivityFlow - getUsers - UsersIdOperation - getUsers");
        // Last network step, reached either right after checkPhoneVerify or after the SMS code is
        // confirmed.
        new UsersIdOperation().getUsers(context, accesToken, idUser, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Log.i("InfoEMTingSDK", "LoginActivityFlow - getUsers - UsersIdOperation - getUsers - onSuccess");
                UsersIDGetResponse user = (UsersIDGetResponse) response;
                // The profile fields and the access token are saved before any branch below, so
                // they are stored whichever screen follows.
                PrivatePreferencesManager.setUserName(hostActivity,user.getName());
                PrivatePreferencesManager.setUserSurname(hostActivity,user.getSurname());
                PrivatePreferencesManager.setUserEmail(hostActivity,user.getEmail());
                PrivatePreferencesManager.setUserId(hostActivity,user.getId());
                PrivatePreferencesManager.setUserNick(hostActivity, user.getUsername());
                PrivatePreferencesManager.setUserAccessToken(hostActivity,accesToken);
                PrivatePreferencesManager.setUserAvatarURL(hostActivity,user.getAvatar());

                // Device information is sent with the stored notification token, the host client
                // credentials and the new access token.
                EMTingSDK.getInstance().updateDeviceInfo(PrivatePreferencesManager.getNotificationToken(hostActivity.getApplicationContext()),PrivatePreferencesManager.getAppHostClientId(hostActivity.getApplicationContext()), PrivatePreferencesManager.getAppHostPasskey(hostActivity.getApplicationContext()), accesToken);
                // When the migration flag is set it takes precedence, and the terms check and
                // onComplete are skipped.
                if(Config.IsProccesMigrationEnable){
                    goConsultState();
                }else {
                    // A user who already accepted is done and only the listener is told; otherwise
                    // the terms screen opens and completion is left to its result.
                    if (user.isAccept_emting()) {
                        if (Config.emTingDoLoginListener != null) {
                            Config.emTingDoLoginListener.onComplete();
                        }
                        Log.e("InfoEMTingSDK", "Finaliza processo de login from class");

                    } else {
                        goTOCs();
                    }
                }
            }

            @Override
            public void onError(Exception exception) {
                // A failed profile fetch shows the server_error text, even though the earlier
                // steps succeeded and the profile is not saved.
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.server_error));
                Log.e("InfoEMTingSDK", "LoginActivityFlow - getUsers - onError StackTrace "+exception.getStackTrace()[0].getMethodName());
                Log.e("InfoEMTingSDK", "LoginActivityFlow - getUsers - onError message "+exception.getMessage());
                if (Config.emTingDoLoginListener != null) {
                    Config.emTingDoLoginListener.onError(hostActivity.getString(R.string.server_error));
                }
            }
        });

    }

    /**
     * start consult state activity for consult migration state
     */
    private void goConsultState() {
        // FLAG_ACTIVITY_CLEAR_TOP together with finish removes the login screen from the back
        // stack.
        Intent intent = new Intent(hostActivity, ConsultStateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }
    /**
     * start the view that displays the profile and finishes the current View
     */
    public void goProfile() {
        // Same navigation pattern as goConsultState, ending in WallActivity.
        Intent intent = new Intent(hostActivity, WallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }


    /**
     * start the view that displays the terms and conditions view to accept it
     */
    public void goTOCs() {

        // Unlike the other navigation methods the host is not finished, and the terms screen's
        // result is delivered to the host's onActivityResult under Constants.RCLogin_TACEMTING.
        Intent intent = new Intent(hostActivity, TACsActivity.class);
        intent.putExtra(TACsActivity.EXTRA_TERMS_ID, "00000000-0000-0000-0000-000000000001");
        hostActivity.startActivityForResult(intent,Constants.RCLogin_TACEMTING);

    }

    /**
     * Show the view that displays the register view to create a new account
     */
    public void goRegister() {
        // Same clear-top-and-finish pattern as goProfile, ending in the registration screen.
        Intent intent = new Intent(hostActivity, RegisterNewMPassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }

    /**
     * Holder for the phone dialog's views, filled by the generated binding when openPhonePopup
     * calls ButterKnife.bind.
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
     * Holder for the SMS dialog's views; titleConfirmation is bound as optional and may stay null.
     */
    class SMSConfirmationView {
        @BindView(R.id.dsc_et_code)
        EditText smsCode;
        @BindView(R.id.dsc_btn_confirm)
        TextView btnConfirm;
        @BindView(R.id.hf_tv_title)
        TextView titleConfirmation;
        @BindView(R.id.hf_iv_close)
        ImageView btnClose;

    }


    /**
     * Opens the alert dialog with the received title and message
     *
     * @param title   title of  alert dialog
     * @param message message of alert dialog
     */
    private void openDialog(String title, String message) {
        // An empty code tells the three-argument version to show the message without a code
        // suffix.
        openDialog(title, message, "");
    }

    /**
     * Opens the alert dialog with the received title and message
     *
     * @param tittle  title of  alert dialog
     * @param message message of alert dialog
     * @param code    response error code
     */
    private void openDialog(String tittle, String message, String code) {
        // Without a host activity no alert is shown and the call returns quietly.
        if (hostActivity != null) {
            android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(hostActivity);
            // Example: message "Error" with code "97" is shown as "Error ( 97 ) ".
            if (!code.equals("")) {
                message = message + " ( " + code + " ) ";
            }

            // The alert is not cancelable, so it closes only through its accept button.
            alertDialog.setTitle(tittle)
                    .setMessage(message)
                    .setPositiveButton(hostActivity.getString(R.string.accept), (dialog, which) -> dialog.dismiss()).setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false).show();
        }
    }
}
