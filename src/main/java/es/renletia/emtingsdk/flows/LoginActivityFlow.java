/*
 * Drives a login screen through sign-in, phone verification by SMS, profile loading and the choice
 * of the next screen. doLogin posts the credentials, and a low success code leads to
 * checkPhoneVerify, which either opens the phone dialog or goes straight to getUser. The phone
 * dialog leads to sendSMSConfirmation, whose code dialog leads to confirmPhoneNumber and then to
 * getUser. getUser stores the profile and token in private preferences and then routes onward.
 * Failures hide the host's loader and show an alert through openDialog, and the shared
 * canOpenDialog flag stops a second input dialog from opening while one is showing.
 */
package es.renletia.emtingsdk.flows;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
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
import es.renletia.emtingsdk.fragments.ResetPasswordFragment;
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
 * Tied to one Host: every server callback reports back through that host's loader, strings,
 * dialogs and navigation.
 */
public class LoginActivityFlow {

    /**
     * A login screen that runs this flow: it shows and hides its own loading view.
     */
    public abstract static class Host extends AppCompatActivity {
        /**
         * In this class only sendSMSConfirmation calls it; the other steps only hide the loader.
         */
        public abstract void showLoading();

        public abstract void hideLoading();
    }

    /**
     * Serves as the Android context for strings, preferences, dialogs and navigation. openDialog
     * checks it for null; the other methods use it directly.
     */
    public Host hostActivity;
    /**
     * Passed to the network operations, while preferences and strings come from hostActivity.
     */
    private Context context;
    /**
     * Guard shared by the phone and SMS input dialogs. It is cleared when one of them opens and
     * set again when that dialog is closed or its input is accepted, so one dialog is not stacked
     * on another that is still showing.
     */
    private boolean canOpenDialog = true;


    public LoginActivityFlow(Host hostActivity, Context context) {

        this.hostActivity = hostActivity;
        this.context = context;

    }

    /**
     * Sends the stored client id and passkey along with the email and password. On success the
     * response code must parse as an integer: a code of 80 or above shows a login error, and a
     * lower code passes the first data entry's user id and access token into the phone check.
     */
    public void doLogin(final String userEmail, String userPassword) {
        LoginRequestBody LoginParams = new LoginRequestBody(PrivatePreferencesManager.getAppHostClientId(hostActivity), PrivatePreferencesManager.getAppHostPasskey(hostActivity), userEmail, userPassword);
        new MWalletOperation().doLogin(context, PrivatePreferencesManager.getAppHostClientId(hostActivity), LoginParams, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Log.i("InfoEMTingSDK", "EMTingSDK - init - LoginActivityFlow - DoLogin - onSuccess ");
                LoginResponse loginResponse = (LoginResponse) response;
                Log.e("InfoEMTingSDK", "LoginResponse  " + loginResponse.getCode());
                // For example, code "85" opens the login_error alert with " ( 85 ) " appended,
                // while "00" parses to 0 and continues to checkPhoneVerify.
                if (Integer.parseInt(loginResponse.getCode()) >= 80) {
                    Log.i("InfoEMTingSDK", "EMTingSDK response.getCode()) >= 80 ");
                    openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.login_error), loginResponse.getCode());
                    // Only the loader is stopped here, so the dialog above is the only one shown.
                    hostActivity.hideLoading();

                } else {
                    checkPhoneVerify(userEmail, loginResponse.getData().get(0).getIdUser(), loginResponse.getData().get(0).getAccessToken());
                }
            }

            @Override
            public void onError(Exception error) {

                hostActivity.hideLoading();

                // The cast expects a VolleyError. Any other exception type ends in the outer
                // catch, and a missing networkResponse ends in the NullPointerException branch;
                // both show internal_error.
                try {
                    VolleyError volleyError = (VolleyError) error;
                    try {
                        // The body is decoded as UTF-8 so it can be searched for text and also
                        // parsed as JSON.
                        String bodyError = new String(volleyError.networkResponse.data, "UTF-8");
                        CharSequence errorMessage;

                        // The HTTP status picks a fallback message first. A 401 with the
                        // unverified-email text gives verification_error, any other 401 or a 404
                        // gives error_user_or_account, and anything else gives internal_error.
                        if (volleyError.networkResponse.statusCode == 401 && bodyError.contains("Email is not verified")) {

                            errorMessage = hostActivity.getString(R.string.verification_error);
                        } else if (volleyError.networkResponse.statusCode == 401 || volleyError.networkResponse.statusCode == 404) {
                            errorMessage = hostActivity.getString(R.string.error_user_or_account);

                        } else {
                            errorMessage = hostActivity.getString(R.string.internal_error);

                        }

                        try {

                            // A JSON body with a string "code" can override the fallback. A body
                            // that is not JSON, or that lacks "code", throws JSONException and
                            // shows the fallback with "( -1 )" appended.
                            JSONObject jsonError = new JSONObject(bodyError);
                            String codeError = jsonError.getString("code");
                            Log.e("InfoEMTingSDK", "doLogin error AF  " + jsonError.toString());
                            Log.e("InfoEMTingSDK", "doLogin code AF  " + codeError);

                            // Codes 91, 92 and 89 show their message without the code, while the
                            // other listed codes and the default case append it. For example,
                            // {"code":"97"} shows locked_user_title followed by " ( 97 ) ", and an
                            // unlisted code such as "50" keeps the status-based fallback and
                            // appends "( 50 )".
                            switch (codeError) {
                                case "91":
                                    errorMessage = hostActivity.getString(R.string.verification_error);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString());
                                    break;
                                case "92":
                                case "89":
                                    errorMessage = hostActivity.getString(R.string.error_user_or_account);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString());
                                    break;

                                case "97":
                                    errorMessage = hostActivity.getString(R.string.locked_user_title);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString(), codeError);
                                    break;
                                case "98":
                                case "90":
                                    errorMessage = hostActivity.getString(R.string.error_general_login);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString(), codeError);
                                    break;
                                case "96":
                                case "82":
                                case "0":
                                case "1":
                                case "5":
                                case "81":
                                case "87":
                                case "99":
                                    errorMessage = hostActivity.getString(R.string.internal_error);
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString(), codeError);
                                    break;
                                case "-1":
                                default:
                                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString(), codeError);
                                    break;

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            try {
                                openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString(), "-1");
                                Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error  -1");
                            } catch (Exception ee) {
                                ee.printStackTrace();

                            }
                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error UnsupportedEncodingException  ");

                    } catch (NullPointerException ef2) {
                        ef2.printStackTrace();
                        Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error - NullPointerException ");
                        CharSequence errorMessage = hostActivity.getString(R.string.internal_error);

                        openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString());
                    }

                } catch (Exception er) {

                    Log.e("InfoEMTingSDK", "LoginActivityFlow - doLogin error - NullPointerException " + er.getMessage());

                    CharSequence errorMessage = hostActivity.getString(R.string.internal_error);

                    openDialog(hostActivity.getString(R.string.app_name), errorMessage.toString());
                }

            }
        });
    }

    /**
     * Asks whether the user has a phone on record and whether it is verified. Code "00" with no
     * phone, or with an unverified one, opens the phone dialog, and a verified phone goes straight
     * to getUser. Any other code calls this callback's own onError, which hides the loader, sends
     * a trace and shows phone_verification_error.
     */
    private void checkPhoneVerify(final String userEmail, final String idUser, final String userAccessToken) {

        new UserPhoneOperation().checkUserPhone(context, userEmail, null, userAccessToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                PhoneVerificationResponse userPhoneResponse = (PhoneVerificationResponse) response;
                try {
                    // Converts the response through Gson and JSONObject only to log it. A
                    // JSONException here is logged and the flow carries on.
                    Log.e("InfoEMTingSDK", "PhoneVerificationResponse  " + new JSONObject(new Gson().toJson(userPhoneResponse)).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (userPhoneResponse.getCode().equals("00")) {
                    // The stored phone, even when unverified or null, is passed on so the dialog
                    // can prefill it.
                    if (userPhoneResponse.getData().get(0).getPhone() == null || !userPhoneResponse.getData().get(0).isVerified()) {
                        openPhonePopup(userAccessToken, userPhoneResponse.getData().get(0).getPhone(), userEmail, idUser, userAccessToken);
                    } else {
                        Log.i("InfoEMTingSDK", "checkUserPhone onSuccess   ");
                        getUser(idUser, userAccessToken);
                    }
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                hostActivity.hideLoading();
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(hostActivity.getString(R.string.phone_verification_error))
                        .build(), false);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));
            }
        });
    }

    /**
     * Shows the phone dialog unless another input dialog is open; in that case it only hides the
     * loader. accessToken and userAccessToken are carried unchanged into sendSMSConfirmation.
     */
    private void openPhonePopup(String accessToken, String userPhone, final String userEmail, final String idUser, final String userAccessToken) {

        hostActivity.hideLoading();
        if (canOpenDialog) {

            canOpenDialog = false;
            View dialogView = android.view.View.inflate(hostActivity, R.layout.dialog_phone_verification, null);
            final PhoneVerificationView viewHolder = new PhoneVerificationView();
            // The holder's fields are filled here from the inflated layout, and they must be bound
            // before any view below is touched.
            ButterKnife.bind(viewHolder, dialogView);

            final AlertDialog dialog = new AlertDialog.Builder(hostActivity).create();

            dialog.setView(dialogView);

            // Back presses and outside taps cannot dismiss the dialog. The close and send buttons
            // are its only in-dialog exits, and both reset canOpenDialog.
            dialog.setCancelable(false);
            try {

                viewHolder.title.setText(hostActivity.getString(R.string.verify_phone_title));
                // With no stored phone the field starts empty, and btnSend keeps its state from
                // the layout until the user types.
                if (userPhone != null) {
                    viewHolder.btnSend.setEnabled(true);
                    // A number in international form keeps only its last nine characters, because
                    // the country prefix is taken from the picker when sending. For example,
                    // "+34600111222" (12 characters) becomes "600111222".
                    if (userPhone.startsWith("+") && userPhone.length() > 9) {
                        userPhone = userPhone.substring(userPhone.length() - 9);
                        viewHolder.phone.setText(userPhone);
                    } else {
                        viewHolder.phone.setText(userPhone);
                    }

                }

            } catch (Exception e) {

                Log.e("InfoEMTingSDK", "checkUserPhone Exception   " + e.getMessage());
            }


            viewHolder.btnClose.setOnClickListener(view -> {
                canOpenDialog = true;
                dialog.dismiss();

            });


            viewHolder.phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Send is enabled whenever the trimmed text is non-empty. The nine-character
                    // minimum is checked only on click.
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

            viewHolder.btnSend.setOnClickListener(view -> {
                // Nine or more trimmed characters pass, and the number sent is the picker's prefix
                // with "+" followed by this text: "+34" and "600111222" give "+34600111222".
                // canOpenDialog is reset before sendSMSConfirmation so that its SMS dialog can
                // open.
                if (viewHolder.phone.getText().toString().trim().length()>=9){
                    canOpenDialog = true;
                    sendSMSConfirmation(viewHolder.prefix.getSelectedCountryCodeWithPlus(), viewHolder.phone.getText().toString().trim(), userEmail, accessToken, idUser, userAccessToken);
                    dialog.dismiss();
                } else {
                    Utils.sendToast(hostActivity,hostActivity.getString(R.string.invalid_phone),Toast.LENGTH_SHORT);
                }



            });

            dialog.show();
        }

    }

    /**
     * Requests an SMS code for the full number, passing 60 and the sms_message text to the
     * operation. Codes "00" and "01" open the SMS-code dialog, "89" shows phone_in_use as both a
     * toast and an alert, and any other code goes to onError. Each of these outcomes hides the
     * loader shown first.
     */
    private void sendSMSConfirmation(String userPrefix, String userPhone, String email, String accessToken, String idUser, String userAccessToken) {

        hostActivity.showLoading();

        new UserPhoneOperation().sendSMSCodeConfirmation(userPrefix + userPhone, email, 60, hostActivity.getString(R.string.sms_message), accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                SMSConfirmationResponse smsConfirmationResponse = (SMSConfirmationResponse) response;
                if (smsConfirmationResponse.getCode().equals("00") || smsConfirmationResponse.getCode().equals("01")) {

                    hostActivity.hideLoading();
                    // If another input dialog is still open, the code has been sent but no code
                    // dialog appears.
                    if (canOpenDialog) {
                        canOpenDialog = false;

                        View dialogView = android.view.View.inflate(hostActivity, R.layout.dialog_sms_confirmation, null);
                        final SMSConfirmationView viewHolder = new SMSConfirmationView();

                        ButterKnife.bind(viewHolder, dialogView);

                        final AlertDialog dialog = new AlertDialog.Builder(hostActivity).create();

                        dialog.setView(dialogView);

                        dialog.setCancelable(false);

                        // titleConfirmation is bound as optional and may be null, which is what
                        // the NullPointerException catch covers.
                        try {
                            viewHolder.titleConfirmation.setText(hostActivity.getString(R.string.sms_confirmation_title));
                        } catch (IllegalStateException e) {

                            Log.e("InfoEMTingSDK", "Exception Conf SMS " + e.getMessage());
                        }catch (NullPointerException ee){
                            Log.e("InfoEMTingSDK", "Exception Conf SMS 2 " + ee.getMessage());
                        }

                        viewHolder.btnClose.setOnClickListener(view -> {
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


                        viewHolder.btnConfirm.setOnClickListener(view -> {

                            String smsCode = viewHolder.smsCode.getText().toString().trim();
                            // An empty code keeps the dialog open and shows code_not_match. A
                            // non-empty code resets canOpenDialog, starts the confirmation and
                            // closes the dialog.
                            if (!smsCode.isEmpty()) {

                                canOpenDialog = true;
                                // Passes the same prefix and number that received the SMS, so the
                                // code is checked against the number it was sent to.
                                confirmPhoneNumber(userPrefix, userPhone, smsCode, accessToken, idUser, userAccessToken, email);
                                dialog.dismiss();
                            } else {
                                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.code_not_match));

                            }

                        });

                        dialog.show();
                    }

                } else if (smsConfirmationResponse.getCode().equals("89")) {  // Si código es 89 --> Teléfono ya en uso (Mostrar dialog)
                    hostActivity.hideLoading();
                    Utils.sendToast(hostActivity, hostActivity.getString(R.string.phone_in_use), Toast.LENGTH_SHORT);
                    openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_in_use));

                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                hostActivity.hideLoading();
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(hostActivity.getString(R.string.phone_verification_error))
                        .build(), true);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));
            }
        });
    }

    /**
     * Checks the typed code against the full number. "00" or "01" continues to getUser with the
     * user id and token from the login; other codes and failures send a trace and show
     * phone_verification_error.
     */
    private void confirmPhoneNumber(String userPrefix, String userPhone, String smsCode, String accessToken, String idUser, String userAccessToken, String email) {
        hostActivity.hideLoading();
        new UserPhoneOperation().confirmSMSCodeVerification(userPrefix + userPhone, smsCode, accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                SMSCodeVerificationResponse smsCodeResponse = (SMSCodeVerificationResponse) response;
                if (smsCodeResponse.getCode().equals("00") || smsCodeResponse.getCode().equals("01")) {
                    getUser(idUser, userAccessToken);
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception error) {
                hostActivity.hideLoading();
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(hostActivity.getString(R.string.phone_verification_error))
                        .build(), true);
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.phone_verification_error));

            }
        });
    }

    /**
     * Loads the user's profile, saves name, surname, email, id, nickname, avatar and access token
     * to private preferences, then reports device info with the notification token and app
     * credentials. With Config.IsProccesMigrationEnable set it goes to the consult-state screen.
     * Otherwise a user who has accepted the terms finishes the host, and one who has not is sent
     * to the terms screen.
     */
    private void getUser(String idUser, final String userAccessToken) {
        Log.i("InfoEMTingSDK", "LoginActivityFlow - getUsers - UsersIdOperation - getUsers");
        new UsersIdOperation().getUsers(context, userAccessToken, idUser, new SolusoftIOperation() {

            @Override
            public void onSuccess(Object response) {
                Log.i("InfoEMTingSDK", "LoginActivityFlow - getUsers - UsersIdOperation - getUsers - onSuccess");

                hostActivity.hideLoading();

                UsersIDGetResponse users = (UsersIDGetResponse) response;
                PrivatePreferencesManager.setUserName(hostActivity, users.getName());
                PrivatePreferencesManager.setUserSurname(hostActivity, users.getSurname());
                PrivatePreferencesManager.setUserEmail(hostActivity, users.getEmail());
                PrivatePreferencesManager.setUserId(hostActivity, users.getId());
                PrivatePreferencesManager.setUserNick(hostActivity, users.getUsername());
                // The token stored is the one from the login response, which is also the one used
                // for this request.
                PrivatePreferencesManager.setUserAccessToken(hostActivity, userAccessToken);
                PrivatePreferencesManager.setUserAvatarURL(hostActivity, users.getAvatar());

                //Send Update Device Info
                EMTingSDK.getInstance().updateDeviceInfo(
                        PrivatePreferencesManager.getNotificationToken(hostActivity.getApplicationContext()),
                        PrivatePreferencesManager.getAppHostClientId(hostActivity.getApplicationContext()),
                        PrivatePreferencesManager.getAppHostPasskey(hostActivity.getApplicationContext()),
                        userAccessToken
                );

                if (Config.IsProccesMigrationEnable) {
                    goConsultState();

                } else {
                    if (users.isAccept_emting()) {
                        // Si ha aceptado términos y condiciones (Volver a pantalla anterior)
                        hostActivity.finish();
                    } else {
                        goTOCs();
                    }
                }


            }

            @Override
            public void onError(Exception error) {
                hostActivity.hideLoading();
                openDialog(hostActivity.getString(R.string.app_name), hostActivity.getString(R.string.server_error));
                Log.e("InfoEMTingSDK", "LoginActivityFlow - getUsers - onError StackTrace " + error.getStackTrace()[0].getMethodName());
                Log.e("InfoEMTingSDK", "LoginActivityFlow - getUsers - onError message " + error.getMessage());
            }
        });
    }

    /**
     * Starts the consult-state screen with FLAG_ACTIVITY_CLEAR_TOP, so activities above an
     * existing instance of it are removed, then finishes the host so back does not return to the
     * login screen.
     */
    private void goConsultState() {

        Intent i = new Intent(hostActivity, ConsultStateActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(i);
        hostActivity.finish();
    }

    /**
     * Follows the same start-and-finish pattern, leading to the wall screen.
     */
    public void goProfile() {

        Intent i = new Intent(hostActivity, WallActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(i);
        hostActivity.finish();
    }

    /**
     * Opens the terms screen for a fixed terms id and waits for its result under
     * Constants.RCLogin_TACEMTING. Unlike the other navigation methods it leaves the host running,
     * because the host receives that result.
     */
    public void goTOCs() {

        Intent i = new Intent(hostActivity, TACsActivity.class);
        i.putExtra(TACsActivity.EXTRA_TERMS_ID, "00000000-0000-0000-0000-000000000001");
        hostActivity.startActivityForResult(i, Constants.RCLogin_TACEMTING);

    }

    /**
     * Follows the same start-and-finish pattern as goProfile, leading to the registration screen.
     */
    public void goRegister() {

        Intent i = new Intent(hostActivity, RegisterNewMPassActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(i);
        hostActivity.finish();

    }

    /**
     * Shows the password reset fragment as a dialog tagged "dialog". Any fragment already under
     * that tag is removed in the same transaction, so repeated calls do not stack two.
     * addToBackStack lets back undo the transaction.
     */
    public void recoverPassword() {
        FragmentTransaction ft = hostActivity.getSupportFragmentManager().beginTransaction();
        Fragment prev = hostActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null)
            ft.remove(prev);
        ft.addToBackStack(null);
        ResetPasswordFragment.newInstance().show(ft, "dialog");
    }

    /**
     * View holder filled by ButterKnife.bind. Its fields are package-private because the binding
     * class writes them directly.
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
     * The same holder pattern for the SMS-code dialog. Its title shares the hf_tv_title id with
     * the phone dialog's title.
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
     * Passes an empty code, which openDialog treats as no code to append.
     */
    private void openDialog(String title, String cadena) {

        openDialog(title, cadena, "");

    }

    /**
     * Builds a non-cancelable framework alert with one accept button. A non-empty errorCode is
     * appended in brackets: "Error" and "97" give "Error ( 97 ) ". Nothing is shown when
     * hostActivity is null, and errorCode must not be null.
     */
    private void openDialog(String title, String cadena, String errorCode) {

        if (hostActivity != null) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(hostActivity);

            if (!errorCode.equals(""))
                cadena = cadena + " ( " + errorCode + " ) ";

            builder.setTitle(title)
                    .setMessage(cadena)
                    .setPositiveButton(hostActivity.getString(R.string.accept), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false)
                    .show();

        }

    }

}
