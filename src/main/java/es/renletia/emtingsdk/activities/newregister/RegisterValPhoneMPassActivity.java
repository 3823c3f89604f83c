/*
 * Collects a phone verification code in five digit boxes, either typed into the last box or filled
 * from an SMS read through the SMS User Consent API, and then completes account registration. The
 * joined code goes with the access token and phone from the launching intent's extras to
 * confirmSMSCodeVerification. If that returns "00" or "01", doRegister creates the account and
 * stores its user id and email. It then either shows a confirmation dialog or, when
 * Config.IsProccesMigrationEnable is set, sends personal data held in Config to
 * EMTingSDK.MakeRegisterMpass. Failures open a dialog whose accept button clears two Config flags
 * and finishes the activity; the SMS receiver is registered in onStart and unregistered in
 * onDestroy.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.open.EMTingListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterValPhoneMPassActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {

    /**
     * Read from the "accessToken" extra in onCreate and passed to both the SMS verification and
     * the register call; it stays null when the activity has no extras.
     */
    private String accessToken;
    private String nick;
    private String email;
    private String password;
    private String phone;
    /**
     * Holds the code built by validateAndConcatenateNumbers; the resultCode parameter of
     * onActivityResult shadows this field inside that method.
     */
    private String resultCode;
    /**
     * Set in beforeTextChanged, and true only while numberOne is empty, so fewer than five digits
     * are in place; afterTextChanged uses it to choose which character of a two-character
     * numberFive to keep.
     */
    boolean letWrite = true;
    private final static int SMS_CONSENT_REQUEST = 2;  // Set to an unused request code

    /**
     * True only between a Continue click and the next validateAndConcatenateNumbers run; it
     * selects the manual branch there, and showDisplay sets it false to select the automatic
     * branch.
     */
    private boolean flagManual = false;

    @BindView(R2.id.loading)
    View loading;

    @BindView(R2.id.numberOne)
    EditText numberOne;

    @BindView(R2.id.numberTwo)
    EditText numberTwo;

    @BindView(R2.id.numberThree)
    EditText numberThree;

    @BindView(R2.id.numberFour)
    EditText numberFour;

    @BindView(R2.id.numberFive)
    EditText numberFive;

    @BindView(R2.id.btnContinue)
    Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_val_phone_mpass);
        ButterKnife.bind(this);

        // Asks Play services to prompt for consent on the next incoming SMS from any sender (null
        // sender); the outcome arrives as an SMS_RETRIEVED_ACTION broadcast handled by
        // smsVerificationReceiver.
        SmsRetriever.getClient(getApplicationContext()).startSmsUserConsent(null);

        // Only numberFive has the text watcher, so every typed digit enters there and reaches the
        // other four boxes by being shifted left.
        numberFive.requestFocus();
        numberFive.addTextChangedListener(this);
        // The shared onClick is empty, so tapping the first four boxes triggers no extra handling.
        numberTwo.setOnClickListener(this);
        numberThree.setOnClickListener(this);
        numberFour.setOnClickListener(this);
        numberOne.setOnClickListener(this);

        showKeyBoard();

        // Without extras, all five fields stay null and are later passed as null to the
        // verification and register calls.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            accessToken = intent.getString("accessToken");
            phone= intent.getString("phone");
            nick= intent.getString("nick");
            email= intent.getString("email");
            password= intent.getString("password");
        }
        Log.e("InfoEMTingSDK", "RegisterValPhoneMPassActivity ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must declare whether it is exported;
            // RECEIVER_EXPORTED lets the broadcast sent by Play services, another app, reach this
            // receiver.
            registerReceiver(smsVerificationReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, filter);
        }
        Log.i("InfoEMTingSDK", "registerReceiver  ");
    }
    /**
     * Make keyboard on cell
     */
    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Raises the soft keyboard right away so the user can type into the focused numberFive.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    /**
     * Clean digits on activity
     */
    private void cleanCodeMat() {

        numberFive.setText("");
        numberFour.setText("");
        numberThree.setText("");
        numberTwo.setText("");
        numberOne.setText("");

    }

    /**
     * Take digits and concatenated
     */
    private void validateAndConcatenateNumbers() {
        // Empty boxes are padded with "0" so every box contributes a character; if only numberFive
        // holds "7", the boxes become 0,0,0,0,7.
        if (numberOne.getText().toString().isEmpty() ) {
            numberOne.setText("0");
        }
        if (numberTwo.getText().toString().isEmpty() ) {
            numberTwo.setText("0");
        }
        if (numberThree.getText().toString().isEmpty()) {
            numberThree.setText("0");
        }
        if (numberFour.getText().toString().isEmpty()) {
            numberFour.setText("0");
        }
        if (numberFive.getText().toString().isEmpty()) {
            numberFive.setText("0");
        }
        if(flagManual){
            Log.i("InfoEMTingSDK", "Manual  ");
            // Manual entry drops the first box whenever it contains "0", padded or typed: boxes
            // 0,1,2,3,4 give "1234", while 5,1,2,3,4 give "51234".
            if(numberOne.getText().toString().contains("0")){
                resultCode = numberTwo.getText().toString().trim()
                        + numberThree.getText().toString().trim()
                        + numberFour.getText().toString().trim()
                        + numberFive.getText().toString().trim();
            } else {
                resultCode = numberOne.getText().toString().trim()
                        + numberTwo.getText().toString().trim()
                        + numberThree.getText().toString().trim()
                        + numberFour.getText().toString().trim()
                        + numberFive.getText().toString().trim();
            }
            // Resets the flag so that a later automatic fill from an SMS takes the else branch.
            flagManual = false;
        } else {
            // Compares the first character with the character whose value is zero, which
            // showDisplay places in numberOne for a four-digit SMS code; in that case only the
            // last four boxes are joined. A typed '0' digit has a different value and does not
            // match.
            if (numberOne.getText().charAt(0) == 0) {
                resultCode = numberTwo.getText().toString().trim()
                        + numberThree.getText().toString().trim()
                        + numberFour.getText().toString().trim()
                        + numberFive.getText().toString().trim();

            } else {
                resultCode = numberOne.getText().toString().trim()
                        + numberTwo.getText().toString().trim()
                        + numberThree.getText().toString().trim()
                        + numberFour.getText().toString().trim()
                        + numberFive.getText().toString().trim();
            }
        }



        // Shows the loading view and starts verification with the joined code; no request is made
        // from anywhere else in this screen.
        confirmPhoneNumber(resultCode, accessToken,phone);

    }
    /**
     * TextWatcher methods
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs on every edit of numberFive, with s holding its text before the change. When
        // numberFive already has a digit and numberOne is still free, each filled box copies its
        // digit one box to the left, working from numberTwo toward numberFive so each neighbour is
        // read before it is overwritten. With boxes _,_,_,1,2 and the user typing 3, numberThree
        // becomes 1 and numberFour becomes 2.
        letWrite = numberOne.getText().length() == 0;
        if (s.length() > 0 && letWrite) {
            if (numberTwo.length() == 1) {
                numberOne.setText(numberTwo.getText());
            }

            if (numberThree.length() == 1) {
                numberTwo.setText(numberThree.getText());
            }

            if (numberFour.length() == 1) {
                numberThree.setText(numberFour.getText());
            }

            if (numberFive.length() == 1) {
                numberFour.setText(numberFive.getText());
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Continue is enabled only while numberFive holds non-blank text; s here is numberFive's
        // text after the change.
        if (s.toString().trim().length() == 0) {
            btnContinue.setEnabled(false);
        } else {
            btnContinue.setEnabled(true);
        }
    }

    public void afterTextChanged(Editable s) {
        // The watcher is detached so the setText calls below, including the ones in cleanCodeMat,
        // do not re-enter beforeTextChanged and shift digits again.
        numberFive.removeTextChangedListener(this);
        // With room left, index 1 is the new keystroke, so "23" keeps '3' and the earlier shift
        // gives _,_,1,2,3. With all five boxes full, index 0 keeps the old digit and the extra
        // keystroke is discarded.
        if (s.length() > 1) {
            int keyPosition = letWrite ? 1 : 0;
            char key = s.charAt(keyPosition);
            numberFive.setText("" + key);
        } else if (s.length() == 0) {
            // Deleting the digit in numberFive empties it, and that clears every box rather than
            // just one.
            cleanCodeMat();
        }
        // Keeps the cursor after the existing digit, so the next keystroke is appended at index 1
        // as afterTextChanged expects.
        numberFive.setSelection(numberFive.getText().length());
        numberFive.addTextChangedListener(this);
    }
    /**
     * Action when click on continue button
     */
    @OnClick(R2.id.btnContinue)
    void btnCreateUserClicked() {
        //Caso Manual
        flagManual = true;
        // The manual flag set just above must be in place before validation, because it selects
        // the manual way of joining the code.
        Utils.hideKeyboard(this);
        validateAndConcatenateNumbers();
    }

    @OnClick(R2.id.containerBack)
    void containerBack(){
        // Runs the default back handling first and then hides the keyboard.
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "Back button  ");
        Utils.hideKeyboard(this);
    }

    /**
     * Response when service it's successfully
     */
    private void showConfirmData(Activity ctx) {
        // The layout is inflated and bound to a ScreenConfirmView holder, so its own continue
        // button can be reached apart from the activity's button with the same id.
        View view = View.inflate(ctx, R.layout.confirm_email, null);
        ScreenConfirmView confirmView = new ScreenConfirmView();
        ButterKnife.bind(confirmView, view);

        if (ctx != null) {
            final AlertDialog alertDialog = new AlertDialog.Builder(ctx, R.style.suggestions_dialog).create();
            alertDialog.setView(view);
            // The dialog cannot be cancelled, so its continue button is the only way out; that
            // button finishes this activity and calls EMTingSDK.open().
            alertDialog.setCancelable(false);
            confirmView.btnContinue.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                Utils.hideKeyboard(this);
                RegisterNewMPassActivity activityNewMPassActivity = new RegisterNewMPassActivity();
                activityNewMPassActivity.finish();

                RegisterNewPhoneMPassActivity activityNewPhoneMPassActivity = new RegisterNewPhoneMPassActivity();
                activityNewPhoneMPassActivity.finish();

                finish();
                EMTingSDK.getInstance().open();
            });

            alertDialog.show();
        }
    }

    /**
     * Tablet hides the keyboard when it touch outside the EditText
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Hides the keyboard when a touch lifts or moves outside the focused EditText; views from
        // the android.webkit package are left alone.
        View v = getCurrentFocus();

        if (v instanceof EditText
                && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_MOVE)
                && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates to the view's parent coordinates: a view with left
            // 40 drawn at screen x 100, touched at raw x 90, gives 90 + 40 - 100 = 30, which is
            // below 40 and so outside.
            final float x = event.getRawX() + v.getLeft() - scrcoords[0];
            final float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                    || y > v.getBottom()) {
                Utils.hideKeyboard(this);
            }
        }

        // The event is always passed on, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Confirm phone number
     */
    private void confirmPhoneNumber(String code,String accessToken, String phone) {
        // The loading view shown here is hidden only on the register error path, in handleError,
        // and in the MakeRegisterMpass callbacks.
        Utils.showLoading(this, loading);
        completeRegister(accessToken, phone, nick,
                email, password,code);
    }

    private void openDialog(String title, String msg) {
        openDialog(title, msg,"");
    }

    /**
     * A non-empty code is appended in parentheses, so message "Error" with code "90" reads "Error
     * ( 90 )". The two-argument overload passes "" and so adds nothing.
     */
    private void openDialog(String title, String msg, String code) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        if (!code.equals(""))
            msg = msg + " ( " + code + " )";
        alertDialog.setTitle(title).setMessage(msg)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    // Accepting any error dialog resets both Config flags and closes the screen,
                    // so the flow restarts from an earlier screen.
                    Config.IsLoggeBicimad = false;
                    Config.IsProccesMigrationEnable = false;
                    finish();
                }).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show();
    }

    /**
     * Complete register process. Shows an error dialog if something went wrong.
     */
    private void completeRegister(String accessToken, String phone, String nick,
                                  String email,
                                  String password, String code) {
        // Only phone, code and token are sent for verification; nick, email and password are used
        // only after a successful answer.
        new UserPhoneOperation().confirmSMSCodeVerification(phone,
                code, accessToken, this,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(final Object result) {
                        SMSCodeVerificationResponse _result = (SMSCodeVerificationResponse) result;
                        printConfirmSmsLog(_result);
                        if (isResponseCodeSuccessfully(_result)) {
                            // doRegister runs asynchronously; both flows go on from its
                            // answer, once the new account's id and email are stored.
                            doRegister(accessToken, nick,email,password, phone.trim());

                        } else {
                            // A reply whose code is neither "00" nor "01" is routed into this
                            // callback's onError and shows the same phone verification error as a
                            // failed call.
                            onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        openDialog(getResources().getString(R.string.app_name),
                                getResources().getString(R.string.phone_verification_error));
                    }
                });
    }

    /**
     * This method execute the complete Register process with EMT service.
     * and return user Data , in this objects we need the id user
     */
    private void doRegister(String accessToken,
                            final String nick,
                            String email,
                            String password,
                            final String phone) {

        // The phone is trimmed once more here, so a phone with surrounding spaces from the extras
        // still reaches the register call clean.
        new RegisterOperation().doRegister(accessToken, nick,
                email, password, phone.trim(), new SolusoftIOperation() {
                    @Override
                    public void onSuccess(final Object result) {
                        RegisterResponse _result = (RegisterResponse) result;

                        try {
                            // Logs the whole response after a round trip through Gson into JSON; a
                            // JSONException only prints a stack trace and the flow continues.
                            Log.e("InfoEMTingSDK", "RegisterResponse  " + new JSONObject(new Gson().toJson(_result)).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // An empty data list is read as a failure and mapped by code; otherwise
                        // the first item's id is stored as the user id, with the account's email.
                        if (_result.getData().isEmpty()) {
                            handleError(_result, _result);
                        } else {
                            Log.i("InfoEMTingSDK", "DoRegister - OnSuccess ");
                            PrivatePreferencesManager.setUserId(getApplicationContext(), ((RegisterResponseObject) _result.getData().get(0)).getId());
                            PrivatePreferencesManager.setUserEmail(getApplicationContext(), email);
                            // The flag is read at answer time and picks the final step: the
                            // migration registration or the plain confirmation dialog.
                            if(Config.IsProccesMigrationEnable){
                                StarProcessToRegisterMpassBicimad();
                                Log.i("InfoEMTingSDK", "StarProcessToRegisterMass");
                            } else {
                                Log.i("InfoEMTingSDK", "Normal Register");
                                showConfirmData(RegisterValPhoneMPassActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // A failed register call hides the loading view and shows the generic
                        // register error, with no code appended.
                        Utils.hideLoading(RegisterValPhoneMPassActivity.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.register_error));
                    }
                });
    }

    /**
     * Method to manage errors related with register process after send data to service
     *
     * @param result  register response.
     * @param errorDetail response whose description and code are shown for code 86.
     */
    private void handleError(RegisterResponse result, RegisterResponse errorDetail) {

        Utils.hideLoading(this, loading);

        // Codes are compared as strings; "86" shows the server's own description and code, and any
        // unlisted code shows the generic register error with that code appended.
        switch (result.getCode()) {
            case "82":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_error_procces), "82");
                break;

            case "86":
                openDialog(getString(R.string.app_name), errorDetail.getDescription(), errorDetail.getCode());
                break;

            case "90":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_registered), "90");
                break;

            case "91":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_null), "91");
                break;

            case "92":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_name), "92");
                break;

            case "93":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_pass), "93");
                break;

            case "94":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_pass_long), "94");
                break;

            case "95":
                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_user_block), "95");
                break;

            default:
                openDialog(getString(R.string.app_name), getString(R.string.register_error), result.getCode());
                break;
        }
    }

    private static boolean isResponseCodeSuccessfully(final SMSCodeVerificationResponse result) {
        // Only the exact strings "00" and "01" count as successful verification.
        return (result.getCode().equals("00") || result.getCode().equals("01"));
    }

    private static void printConfirmSmsLog(final SMSCodeVerificationResponse response) {
        try {
            // Serializes the response with Gson and logs it as JSON; a JSONException is only
            // printed.
            Log.e("InfoEMTingSDK", "SMSCodeVerificationResponse  " + new JSONObject(new Gson().toJson(response)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * View holder for the confirmation dialog; ButterKnife.bind in showConfirmData fills its
     * single button from the inflated layout.
     */
    class ScreenConfirmView {

        ScreenConfirmView() {
        }

        @BindView(R2.id.btnContinue)
        Button btnContinue;
    }

    /**
     * Gathers identity data from two Config sources and submits it through
     * EMTingSDK.MakeRegisterMpass. Config.userData wins: when it is present its fields are used
     * and Config.dataUser is cleared, so the second block is skipped. When it is absent, every
     * field starts empty and Config.dataUser, if set, fills them instead.
     */
    private void StarProcessToRegisterMpassBicimad(){
        // Captured before the call, so the value passed on is the flag as it stood at this moment,
        // even though the success paths later set it false.
        Boolean isUserBicimad = Config.IsLoggeBicimad;
        String fechaNacimiento;
        String noDocument;
        String document;
        String typeDoc;
        String name;
        String lastName1;
        String lastName2;
        CheckValidUserDataResponse dataCheckUserBicimad = Config.userData;

        if(dataCheckUserBicimad != null){
            fechaNacimiento = Config.userData.getFecha_nacimiento().trim();
            document = Config.userData.getId_usuario().trim();
            // The document number and the document value passed to MakeRegisterMpass are always
            // the same string.
            noDocument = document;
            typeDoc = Config.userData.getTypeDoc().trim();
            name = Config.userData.getNombre().trim();
            lastName1 = Config.userData.getApellido1().trim();
            lastName2 = Config.userData.getApellido2().trim();

            Config.dataUser = null;
        }  else {
            fechaNacimiento = "";
            document = "";
            noDocument ="";
            typeDoc="";
            name="";
            lastName1="";
            lastName2 ="";
        }

        if(Config.dataUser != null){
            // The birthday is formatted through getDateFormatGood only when present; otherwise it
            // stays empty.
            if(Config.dataUser.getDtBirthday() != null){
                fechaNacimiento = EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDtBirthday());
            }
            document = Config.dataUser.getDsNif().trim();
            noDocument = document;
            // The document type is fixed to "1" whenever the data comes from Config.dataUser.
            typeDoc = "1";
            name = Config.dataUser.getDsFirstname().trim();
            lastName1 = Config.dataUser.getDsSurname().trim();
            lastName2 = Config.dataUser.getDsLastname().trim();
        }

        EMTingSDK.getInstance().MakeRegisterMpass(fechaNacimiento, document, noDocument, typeDoc, name, lastName1, lastName2, isUserBicimad, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse data) {
                Log.i("InfoEMTingSDK", " onSuccess  MakeRegisterMpass");

                Utils.hideLoading(RegisterValPhoneMPassActivity.this, loading);
                Log.e("InfoEMTingSDK", "CODIGO " + data.getCode());
                // The code is parsed as an integer, so "00" gives 0, and any value below 80 counts
                // as success.
                if (data != null && (Integer.parseInt(data.getCode()) < 80)) {
                    Config.IsLoggeBicimad = false;
                    showConfirmData(RegisterValPhoneMPassActivity.this);
                } else {
                    // Codes 81, 82, 84, 86 and 87 open specific error dialogs; any other code of
                    // 80 or more, such as 83 or 85, falls to default and is treated as success.
                    switch (Integer.parseInt(data.getCode())) {
                        case 81:
                            Log.e("InfoEMTingSDK", "faltan datos del tutor " + data.getCode());
                            openDialog(getString(R.string.app_name), getString(R.string.register_error_81));
                            break;
                        case 82:
                            Log.e("InfoEMTingSDK", "error al enviar los datos " + data.getCode());
                            openDialog(getString(R.string.app_name), getString(R.string.register_error_82));
                            break;
                        case 84:
                            Log.e("InfoEMTingSDK", "Documento no valido " + data.getCode());
                            openDialog(getString(R.string.app_name), getString(R.string.register_error_84));
                            break;
                        case 86:
                            Log.e("InfoEMTingSDK", "Documento asociado a otro usuario " + data.getCode());
                            openDialog(getString(R.string.app_name), getString(R.string.register_error_86));
                            break;
                        case 87:
                            Log.e("InfoEMTingSDK", "El usuario BiciMAS existe, debes realizar login para\n" +
                                    "                            //continuar con la migración " + data.getCode());
                            openDialog(getString(R.string.app_name), getString(R.string.register_error_87));
                            break;
                        default:
                            Config.IsLoggeBicimad = false;
                            showConfirmData(RegisterValPhoneMPassActivity.this);
                            break;
                    }
                }

            }

            @Override
            public void onError(EMTingListenerResponse data) {
                // A failed migration call hides the loading view and shows the generic register
                // error.
                Utils.hideLoading(RegisterValPhoneMPassActivity.this, loading);
                Log.e("InfoEMTingSDK", " onError MakeRegisterMpass ");
                openDialog(getString(R.string.app_name), getString(R.string.register_error));
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart and stops further consent broadcasts once the
        // activity is gone.
        unregisterReceiver(smsVerificationReceiver);
        Log.i("InfoEMTingSDK", "unregisterReceiver onDestroy  ");
    }

    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // On SUCCESS the broadcast carries a consent intent; on TIMEOUT no SMS arrived
                    // while the API was waiting, and only a toast is shown.
                    Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    if (smsRetrieverStatus != null) {
                        switch (smsRetrieverStatus.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                try {
                                    Intent messageIntent = intent.getParcelableExtra(SmsRetriever.EXTRA_CONSENT_INTENT);
                                    // Verify the originating app.
                                    ComponentName componentName = messageIntent.resolveActivity(getPackageManager());
                                    String componentClassName = componentName.getClassName();
                                    // The consent intent is launched only if it resolves to the
                                    // Play services consent activity; any other target is logged
                                    // and ignored.
                                    if ("com.google.android.gms".equals(componentName.getPackageName()) &&
                                            "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity".equals(componentClassName)) {
                                        // The user's answer returns to onActivityResult under
                                        // SMS_CONSENT_REQUEST.
                                        startActivityForResult(messageIntent, SMS_CONSENT_REQUEST);
                                    } else {
                                        Log.d("InfoEMTingSDK", "Unsafe intent");
                                    }
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), getString(R.string.sms_error_code), Toast.LENGTH_LONG).show();
                                }
                                break;
                            case CommonStatusCodes.TIMEOUT:
                                //timeout error
                                Toast.makeText(getApplicationContext(), getString(R.string.sms_error_code), Toast.LENGTH_LONG).show();
                                // Time out occurred, handle the error.
                                Log.e("InfoEMTingSDK", "Time out occurred, handle the error.  ");
                                break;
                            default:
                                Log.e("InfoEMTingSDK", "default");
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer carries the SMS text. A four-digit code is shown with the
        // zero-valued character in the first box, a five-digit code fills all boxes, and any other
        // length leaves the boxes for manual entry.
        switch (requestCode) {
            case SMS_CONSENT_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.i("InfoEMTingSDK", "Message  ");
                    String otpResult = parseOneTimeCode(message);
                    Log.i("InfoEMTingSDK", "parseOneTimeCode  ");
                    if (otpResult.length() == 4) {
                        Log.i("InfoEMTingSDK", "Has 4 ");
                        showDisplay((char) 0, otpResult.charAt(0), otpResult.charAt(1), otpResult.charAt(2), otpResult.charAt(3));
                    } else if (otpResult.length() == 5) {
                        Log.i("InfoEMTingSDK", "has 5 ");
                        showDisplay(otpResult.charAt(0), otpResult.charAt(1), otpResult.charAt(2), otpResult.charAt(3), otpResult.charAt(4));
                    } else {
                        Log.i("InfoEMTingSDK", "Manual ");
                    }
                } else {
                    Log.e("InfoEMTingSDK", "Consent canceled, handle the error ...  ");
                    // When consent is refused, the boxes stay editable and the code can still be
                    // typed by hand.
                    Toast.makeText(getApplicationContext(), getString(R.string.sms_error_code), Toast.LENGTH_LONG).show();
                    // Consent denied. User can type OTC manually.
                }
                break;
        }
    }

    /**
     * Turns every run of non-digits into one space and takes the first token: "Code 1234, valid 10
     * min" becomes "1234 10" after trim, which gives "1234". A message without digits gives "",
     * which falls to manual entry.
     */
    private String parseOneTimeCode(String message) {
        //parses the one-time code from the SMS message: the first run of digits
        String sms = message.replaceAll("[^0-9]+", " ");
        return sms.trim().split(" ")[0];
    }

    /**
     * Fills the boxes from an SMS code and submits it at once, without a Continue press.
     */
    private void showDisplay(char number1, char number2, char number3, char number4, char number5){
        //SetText
        numberFive.removeTextChangedListener(this);
        //Caso Automatico
        numberOne.setText(""+number1);
        numberTwo.setText("" +number2);
        numberThree.setText("" +number3);
        numberFour.setText("" +number4);
        // numberFive gets a leading space, which the trim in validateAndConcatenateNumbers removes
        // before joining.
        numberFive.setText(" "+number5);
        // Choosing the automatic branch makes validation test numberOne for the zero-valued
        // character instead of "0".
        flagManual = false;
        validateAndConcatenateNumbers();
        numberFive.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
