/*
 * Asks a not-logged user to confirm their registered phone number with an SMS code. On creation it
 * reads the phone from Config and the non-logged access token, shows the last three digits, and
 * requests an SMS. The accept button stays disabled until a text watcher, attached when a send
 * succeeds, sees non-blank input. Accepting sends the typed code for verification through
 * UserPhoneOperation. Each request shows the loading view first; failures and non-success codes
 * hide it and show a one-button alert with the service's description or a fixed error text.
 */
package es.renletia.emtingsdk.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

public class VerifyPhoneMPassActivity extends AppCompatActivity {

    @BindView(R2.id.progress_layout)
    View loading;
    @BindView(R2.id.get_phone_code)
    EditText get_phone_code;
    @BindView(R2.id.accept_phone)
    TextView button_aaccept;
    @BindView(R2.id.body_request)
    TextView title_body;


    /**
     * Taken from Config.PhoneNumberRegistered in onCreate; it must be non-null, since getLastThree
     * and isEmpty are called on it.
     */
    public String phone;
    /**
     * Non-logged access token, read once in onCreate and passed to code verification; the SMS
     * request reads it again on each send.
     */
    public String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_mpass);
        ButterKnife.bind(this);

        // Stays disabled until a send response with code "00", "01" or "89" attaches the text
        // watcher that toggles it.
        button_aaccept.setEnabled(false);

        accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        phone = Config.PhoneNumberRegistered;

        // For example, "612345678" gives "678", so the prompt shows only the tail of the number.
        String str = getLastThree(phone);
        title_body.setText(getResources().getString(R.string.verifi_phone_body) + " " + str);


        // ENVIAR CODE SMS
        if (!phone.isEmpty()) {
            // An empty phone skips the request, which leaves the accept button disabled.
            generateSMSConfirmation(phone);
        }


    }


    @OnClick(R2.id.exit_emt_ing_sdk)
    void btnExitSDKClicked() {
        super.onBackPressed();
    }

    @OnClick(R2.id.send_code_again)
    void btnSendCodeAgainClicked() {
        // Re-sends to the number in Config at click time, not to the phone field captured in
        // onCreate.
        generateSMSConfirmation(Config.PhoneNumberRegistered);
    }


    @OnClick(R2.id.accept_phone)
    void btnAcceptPhoneClicked() {

        String confirm_phone = get_phone_code.getText().toString();

        // An empty field shows a prompt instead of calling the service; the watcher already keeps
        // the button disabled for whitespace-only input.
        if (!confirm_phone.isEmpty()) {
            Log.i("InfoEMTingSDK", "VerifyPhoneMPassActivity ");
            confirmPhoneNumber(confirm_phone, accessToken, phone);
        } else {
            emptyPassword();
        }

    }


    @OnClick(R2.id.accept_phone_cancel)
    void btnCancelPhoneClicked() {
        super.onBackPressed();
    }

    private void emptyPassword() {
        Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.introduce_code), Toast.LENGTH_LONG).show();
        Utils.emptyEditText(get_phone_code, null, this.getApplicationContext());
    }

    private void generateSMSConfirmation(final String phone) {

        Utils.showLoading(this, loading);
        String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());

        Log.i("InfoEMTingSDK"," VerifyPhoneMPassActivity sendSMSCodeConfirmation ");
        // Loading is shown before the request. The error path and every response code hide it
        // again.
        new UserPhoneOperation().sendSMSCodeConfirmation(phone, null, 60, getString(R.string.sms_message), accessToken, this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                // The cast assumes sendSMSCodeConfirmation delivers an SMSConfirmationResponse to
                // onSuccess; any other type throws ClassCastException.
                SMSConfirmationResponse confirmationResponse = (SMSConfirmationResponse) response;


                // Codes "00" and "01" are both treated as a sent code; a null code would throw
                // here, because equals is called on it.
                if (confirmationResponse.getCode().equals("00") || confirmationResponse.getCode().equals("01")) {

                    Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                    // first register , continue to input sms code verification
                    get_phone_code.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            // Trimming means spaces alone keep the button disabled. For example, "
                            // " has a trimmed length of 0, while "12 " has 2.
                            if (s.toString().trim().length() == 0) {
                                button_aaccept.setEnabled(false);
                            } else {
                                // EditText are not null
                                button_aaccept.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                } else if (confirmationResponse.getCode().equals("89")) {

                    // PROBLEMAS

                    Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                    // Code "89" shows the phone-already-exists message but still attaches the same
                    // watcher, so the user can enter a code anyway.
                    openDialog(getString(R.string.app_name), getString(R.string.phone_already_exists));

                    // Each successful send adds a new watcher without removing older ones; all of
                    // them apply the same rule, so the button state stays consistent.
                    get_phone_code.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            if (s.toString().trim().length() == 0) {
                                button_aaccept.setEnabled(false);
                            } else {
                                // EditText are not null
                                button_aaccept.setEnabled(true);
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                } else {


                    Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                    // Any other code shows the service's own description and attaches no watcher.
                    openDialog(getString(R.string.app_name), confirmationResponse.getDescription());

                }
            }

            @Override
            public void onError(Exception e) {
                // Request failures end here with the generic verification error text.
                Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                openDialog(getString(R.string.app_name), getString(R.string.phone_verification_error));

            }
        });
    }

    private void openDialog(String title, String message) {
        // Delegates with an empty code, which the three-argument version takes as no code to
        // append.
        openDialog(title, message, "");
    }

    private void openDialog(String title, String message, String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // For example, message "Error" with code "12" becomes "Error ( 12 )".
        if (!code.equals(""))
            message = message + " ( " + code + " )";

        // The alert is not cancelable, so only its accept button closes it.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Shows loading before the request; the loading view is hidden only on the error path and on
     * non-success codes.
     */
    private void confirmPhoneNumber(String code, String accessToken, String phone) {
        Utils.showLoading(this, loading);
        new UserPhoneOperation().confirmSMSCodeVerification(phone, code, accessToken, this,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {
                        SMSCodeVerificationResponse smsCodeVerificationResponse = (SMSCodeVerificationResponse) response;
                        if (smsCodeVerificationResponse.getCode().equals("00") ||
                                smsCodeVerificationResponse.getCode().equals("01")) {
                            // On success only a log line is written; this method neither hides the
                            // loading view nor closes the screen.
                            Log.i("InfoEMTingSDK", "SMSCodeVerificationResponse Succes ");

                        } else {
                            Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                            Log.i("InfoEMTingSDK", "SMSCodeVerificationResponse " + smsCodeVerificationResponse.getDescription());
                            openDialog(getString(R.string.app_name), smsCodeVerificationResponse.getDescription());

                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Errors are also reported through the SDK's trace mechanism, with the
                        // flag false, before the user is told.
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                                .setMessage(getString(R.string.phone_verification_error)).build(), false);
                        Utils.hideLoading(VerifyPhoneMPassActivity.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.phone_verification_error));

                    }
                });
    }


    public String getLastThree(String myString) {
        // Strings of three characters or fewer are returned whole, so "12" stays "12"; a null
        // argument throws.
        if (myString.length() > 3)
            return myString.substring(myString.length() - 3);
        else
            return myString;
    }
}
