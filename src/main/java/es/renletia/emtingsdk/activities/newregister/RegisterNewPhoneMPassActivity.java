/*
 * Second registration step: it collects a phone number with a country prefix and requests an SMS
 * confirmation code. It forwards nick, email, password and the full number to the validation
 * screen. onCreate binds the views and reads the earlier step's values from the intent. onResume
 * installs a digits-only filter and may prefill a stored number once. Continue validates the
 * length, shows the loading overlay and calls UserPhoneOperation. Every callback branch hides the
 * overlay and then either navigates away or shows a dialog.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;

public class RegisterNewPhoneMPassActivity extends AppCompatActivity {


    /**
     * nick, email and password are only carried through to the next screen. phoneUser holds the
     * stored number until the first onResume consumes it.
     */
    private String nick;
    private String email;
    private String password;
    private String phoneUser;

    @BindView(R2.id.ar_cp_phone_prefix)
    CountryCodePicker phonePrefix;
    @BindView(R2.id.ar_et_phone)
    EditText phone;
    @BindView(R2.id.ar_iv_clear_phone)
    ImageView clearPhone;
    @BindView(R2.id.ar_loading)
    View loading;

    /**
     * Rejects an entire inserted chunk if any character in it is not a digit. Returning "" drops
     * the insertion, and returning null keeps it as typed. Example: typing "6" is kept, but
     * pasting "612 345" is dropped whole because of the space.
     */
    public static class PhoneNumberInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if ("0123456789".indexOf(source.charAt(i)) == -1) {
                    return "";
                }
            }
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_new_phone_mpass);
        // Binding must precede any use of phone, clearPhone, phonePrefix or loading, all of which
        // are set here.
        ButterKnife.bind(this);
        Bundle bundle = this.getIntent().getExtras();
        // With no extras, every field stays null, including phoneUser, so nothing is prefilled.
        if (bundle != null) {
            this.nick = bundle.getString("nick");
            this.email = bundle.getString("email");
            this.password = bundle.getString("password");
            Log.e("InfoEMTingSDK", "Data from RegisterNewMPassActivity "+this.nick+" "+this.email);
            // The stored number is read only when extras are present and user data is already
            // loaded.
            if (Config.userData != null) {
                this.phoneUser = Config.userData.getTelefono();
            }
        }
        Log.e("InfoEMTingSDK", "RegisterNewPhoneMPassActivity ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the filter array each resume replaces, rather than adds to, the filters present
        // before.
        phone.setFilters(new InputFilter[]{new RegisterNewPhoneMPassActivity.PhoneNumberInputFilter()});
        // setText goes through the filter, so a stored number containing any non-digit, such as a
        // plus sign, ends up as empty text. The stored number is prefilled only on the first
        // resume and only into an empty field, so what was typed is kept.
        if (phoneUser != null && !phoneUser.isEmpty() && phone.getText().length() == 0)
            phone.setText(this.phoneUser);
        // Cleared after the first resume, so returning to this screen never refills the field.
        this.phoneUser = null;
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        super.onBackPressed();
        Log.i("InfoEMTingSDK", "Back button  ");
    }

    /**
     * A field holding only whitespace counts as empty and gets the empty style; otherwise it gets
     * the editing style.
     */
    @OnTextChanged(value = R2.id.ar_et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneTextChanged(CharSequence s) {
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(phone, clearPhone, getApplicationContext());
        } else {
            Utils.emptyEditText(phone, clearPhone, getApplicationContext());
        }
    }

    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        if(validateFillData()) {
            // The cross is hidden once validation passes, just before the request starts.
            clearPhone.setVisibility(View.GONE);
            this.generateSMSConfirmation();
        }
    }

    @OnClick(R2.id.ar_iv_clear_phone)
    void btnClearPhoneClicked() {
        // Clearing fires the watcher, so phoneTextChanged runs with empty text and restores the
        // empty style.
        phone.getText().clear();
    }

    private boolean validateFillData(){
        // Requires at least six characters after trimming, with no upper bound: "12345" is
        // rejected, "123456" is accepted.
        if(phone.getText().toString().trim().length()<6){
            incorrectEditText(phone, clearPhone, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_phone));
            return false;
        }
        return true;
    }

    /**
     * Shorthand for a dialog without the bracketed extra.
     */
    private void openDialog(String title, String message) {
        openDialog(title, message, "");
    }

    /**
     * extra must not be null, since equals is called on it. Example: message "Error" with extra
     * "x" becomes "Error ( x )"; with "" only "Error" is shown.
     */
    private void openDialog(String title, String message, String extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String messageFormat;
        if (!extra.equals(""))
            messageFormat = message+" ( "+extra+" )";
        else
            messageFormat = message;

        // Not cancelable, so the dialog closes only through the Accept button.
        builder.setTitle(title)
                .setMessage(messageFormat)
                .setPositiveButton(getString(R.string.accept), (dialogInterface, i) -> dialogInterface.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Hides the keyboard when the user touches outside the focused edit text.
     * @param ev MotionEvent.
     * @return boolean.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the view's parent coordinates. Example: left 20,
            // screen x 100, raw x 90 gives 10, which is left of 20, so the touch is outside.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                Utils.hideKeyboard(this);
        }
        // The event is always passed on, so hiding the keyboard never swallows a touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Marks an edit text and its clear cross as invalid.
     * @param editText refers to the EditText to mark.
     * @param cross refers to the cross in its specify edit text.
     * @param context refers to application context.
     */
    public void incorrectEditText(EditText editText, ImageView cross, Context context){
        editText.setBackgroundResource(R.drawable.bg_square_round_5_red_33f98c84);
        editText.setTextColor(ContextCompat.getColor(context, R.color.red_ec6b6c));
        cross.setImageResource(R.drawable.ic_cross_red);
        cross.setVisibility(View.VISIBLE);
    }

    /**
     * CLEAR_TOP plus finish() removes this screen, so Back from the validation screen does not
     * return here.
     */
    private void goToRegisterPhone(String accessToken, String phone, String nick, String email, String password) {
        Intent intent = new Intent(this, RegisterValPhoneMPassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("phone", phone);
        intent.putExtra("nick", nick);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        startActivity(intent);
        this.finish();
    }

    /**
     * The number sent is the prefix with its plus sign followed by the trimmed digits, for example
     * "+34" and "612345678". The token is the one stored for a user who is not logged in.
     */
    private void generateSMSConfirmation(){
        Utils.showLoading(this, loading);
        String accessToken =PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        UserPhoneOperation userPhoneOperation = new UserPhoneOperation();
        userPhoneOperation.sendSMSCodeConfirmation(phonePrefix.getSelectedCountryCodeWithPlus()+phone.getText().toString().trim(), this.email, 60, this.getString( R.string.sms_message), accessToken, this, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object data) {
                SMSConfirmationResponse response = (SMSConfirmationResponse)data;

                // Codes "00" and "01" both proceed. The number is rebuilt from the current field,
                // not from the value that was sent.
                if(response.getCode().equals("00") || response.getCode().equals("01")){
                    Utils.hideLoading(RegisterNewPhoneMPassActivity.this, loading);
                    goToRegisterPhone(accessToken, phonePrefix.getSelectedCountryCodeWithPlus()+phone.getText().toString().trim(), nick, email, password);
                }else if(response.getCode().equals("89")){
                    Utils.hideLoading(RegisterNewPhoneMPassActivity.this, loading);
                    openDialog(getString( R.string.app_name),getString(R.string.phone_already_exists));
                }else{
                    Utils.hideLoading(RegisterNewPhoneMPassActivity.this, loading);
                    openDialog(getString( R.string.app_name),response.getDescription());
                }

            }
            @Override
            public void onError(Exception exception) {
                // Any failure shows the same generic verification error; the exception text goes
                // only to the log.
                Log.i("InfoEMTingSDK", "onError RegisterNewPhoneMPassActivity "+exception.getMessage());
                Utils.hideLoading(RegisterNewPhoneMPassActivity.this, loading);
                openDialog(getString(R.string.app_name), getString(R.string.phone_verification_error));
            }
        });
    }

    /**
     * Opens the system details screen for this app's own package, built as "package:" plus the
     * package name.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getApplicationContext().getPackageName()));
        activity.startActivity(intent);
    }
}
