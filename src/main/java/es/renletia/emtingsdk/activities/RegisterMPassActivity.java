/*
 * Runs the MPass registration screen: it restyles the form fields as the user types, validates the
 * form, then chains three network steps. Create user calls validateFillData, then
 * generateSMSConfirmation asks the server to send an SMS code to the full phone number; on an
 * accepted answer a dialog collects the code, confirmPhoneNumber checks it, and on acceptance
 * completeRegister submits nick, email, password and phone with the same access token. The shared
 * loading view is shown when a request starts and hidden on each outcome, and openDialog reports
 * every failure. A successful registration stores the new user id and returns to the login screen.
 */
package es.renletia.emtingsdk.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponseObject;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pantalla de registro de usuario MPass.
 */
public class RegisterMPassActivity extends AppCompatActivity {
    //region **** ButterKnife Injects ****
    @BindView(R2.id.fm_et_nick)
    EditText nick;
    @BindView(R2.id.fm_ibtn_clear_nick)
    ImageView clearNick;
    @BindView(R2.id.fm_et_email)
    EditText email;
    @BindView(R2.id.fm_ibtn_clear_email)
    ImageView clearEmail;
    @BindView(R2.id.fm_et_password)
    EditText password;
    /**
     * Despite its clear-style name, this image toggles password masking and switches between the
     * on and off images; see btnClearPasswordClicked.
     */
    @BindView(R2.id.fm_ibtn_clear_password)
    ImageView clearPassword;
    @BindView(R2.id.fm_et_re_password)
    EditText repeatPassword;
    /**
     * Toggles masking of the repeated password in the same way as clearPassword.
     */
    @BindView(R2.id.fm_ibtn_clear_re_password)
    ImageView clearRepeatPassword;
    /**
     * Holds the national number only; each request prefixes it with the country code picked in
     * phonePrefix.
     */
    @BindView(R2.id.fm_et_phone_number)
    EditText phone;
    @BindView(R2.id.fm_ibtn_clear_phone_number)
    ImageView clearPhone;
    @BindView(R2.id.fm_ccp_phone_prefix)
    CountryCodePicker phonePrefix;
    @BindView(R2.id.fc_cb_accept_terms)
    CheckBox acceptTerms;
    /**
     * Receives the terms text with its clickable spans in onCreate.
     */
    @BindView(R2.id.fm_tv_terms)
    TextView termsAndPP;
    /**
     * Receives the responsibilities text with its clickable span in onCreate.
     */
    @BindView(R2.id.rms_tv_p2_responsabilities)
    TextView termsAndPPP3;

    // Carga
    @BindView(R2.id.include_loading)
    View loading;
    //endregion

    /**
     * Método que se llama cuando se crea la actividad
     *
     * @param savedInstanceState Instancia de la lista de argumentos del activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_register);
        // Binding must follow setContentView so the annotated fields find their views; every later
        // field access depends on it.
        ButterKnife.bind(this);

        EMTingSDK.getInstance().checkTokenUserEnabled();

        // Both password toggles are visible from the start with the off image, the image the
        // toggle handlers pair with masked text.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);
        clearRepeatPassword.setVisibility(View.VISIBLE);
        clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);

        String textTermAndPP = getResources().getString(R.string.accept_terms_new_p1);
        String textRespuestas = getResources().getString(R.string.accept_terms_text_p3);
        //Pass your string in the constructor
        SpannableString ssTerms = new SpannableString(textTermAndPP);
        SpannableString ssResponsabilities = new SpannableString(textRespuestas);

        // Each span opens a document through the SDK by a fixed identifier.
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000001");
            }
        };

        ClickableSpan clickableSpanPolitica = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        // Opens the same document identifier as clickableSpanPolitica and is attached to the
        // responsibilities text.
        ClickableSpan clickableSpanTerms2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        Log.e("InfoEMTingSDK", "Lenguaje  " + Locale.getDefault().getLanguage());
        // Only Spanish and English get links; in any other language both texts are shown with no
        // clickable parts. The offsets are character positions into the localized strings and must
        // be changed along with them: a range past a string's end makes setSpan throw
        // IndexOutOfBoundsException, and a reworded string moves the link onto other words.
        if (Locale.getDefault().getLanguage().equals("es")) {

            int startIndexOfTerms_Link = 22;
            int endIndexOfTerms_Link = 60;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link; with
            // start 22 and end 60 the link covers characters 22 through 59.
            ssTerms.setSpan(clickableSpanTerms, startIndexOfTerms_Link, endIndexOfTerms_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int startIndexofPp_Link = 65;
            int endIndexofPp_Link = 87;
            ssTerms.setSpan(clickableSpanPolitica, startIndexofPp_Link, endIndexofPp_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            int startIndexofRespo_Link = 427;
            int endIndexofRespo_Link = 449;
            ssResponsabilities.setSpan(clickableSpanTerms2, startIndexofRespo_Link, endIndexofRespo_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (Locale.getDefault().getLanguage().equals("en")) {

            int startIndexOfTerms_Link = 26;
            int endIndexOfTerms_Link = 60;
            ssTerms.setSpan(clickableSpanTerms, startIndexOfTerms_Link, endIndexOfTerms_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int startIndexofPp_Link = 68;
            int endIndexofPp_Link = 83;
            ssTerms.setSpan(clickableSpanPolitica, startIndexofPp_Link, endIndexofPp_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            int startIndexofRespo_Link = 395;
            int endIndexofRespo_Link = 409;
            ssResponsabilities.setSpan(clickableSpanTerms2, startIndexofRespo_Link, endIndexofRespo_Link, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        termsAndPP.setText(ssTerms);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are shown but
        // taps on them do nothing.
        termsAndPP.setMovementMethod(LinkMovementMethod.getInstance());

        termsAndPPP3.setText(ssResponsabilities);
        termsAndPPP3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs after every edit; a value that is blank once trimmed, such as three spaces, gets the
     * empty style rather than the editing style.
     */
    @OnTextChanged(value = R2.id.fm_et_nick, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nickTextChanged(final CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(nick, clearNick, getApplicationContext());
        } else {
            Utils.emptyEditText(nick, clearNick, getApplicationContext());
        }
    }

    /**
     * Clearing the Editable fires nickTextChanged, which then applies the empty style.
     */
    @OnClick(R2.id.fm_ibtn_clear_nick)
    void btnClearNickClicked() {
        nick.getText().clear();
    }

    /**
     * Same blank-versus-filled styling as the nick field, applied to the email pair.
     */
    @OnTextChanged(value = R2.id.fm_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(final CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(email, clearEmail, getApplicationContext());
        } else {
            Utils.emptyEditText(email, clearEmail, getApplicationContext());
        }
    }

    @OnClick(R2.id.fm_ibtn_clear_email)
    void btnClearEmailClicked() {
        email.getText().clear();
    }


    @OnTextChanged(value = R2.id.fm_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(final CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(password, clearPassword, getApplicationContext());
        } else {
            Utils.emptyEditText(password, clearPassword, getApplicationContext());
        }
    }

    @OnClick(R2.id.fm_ibtn_clear_password)
    void btnClearPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassActivity ");
        // Compares against the shared PasswordTransformationMethod instance: masked text becomes
        // readable with the on image, and any other method switches back to masked with the off
        // image.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            //Show Password
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            //Hide Password
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnTextChanged(value = R2.id.fm_et_re_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void repeatPasswordTextChanged(final CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(repeatPassword, clearRepeatPassword, getApplicationContext());
        } else {
            Utils.emptyEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
        }
    }

    @OnClick(R2.id.fm_ibtn_clear_re_password)
    void btnClearRepeatPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassActivity ");
        // Same toggle as btnClearPasswordClicked, applied to the repeated password and its image.
        if (repeatPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            //Show Password
            repeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            //Hide Password
            repeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);
        }

    }

    @OnTextChanged(value = R2.id.fm_et_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneTextChanged(final CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(phone, clearPhone, getApplicationContext());
        } else {
            Utils.emptyEditText(phone, clearPhone, getApplicationContext());
        }
    }

    @OnClick(R2.id.fm_ibtn_clear_phone_number)
    void btnClearPhoneClicked() {
        phone.getText().clear();
    }

    /**
     * The header close goes through the default back handling, so it leaves this screen as the
     * system back button would.
     */
    @OnClick(R2.id.include_header_mpass_close)
    void btnExitSDKClicked() {
        super.onBackPressed();
    }

    @OnClick(R2.id.fm_btn_cancel)
    void btnCancelClicked() {
        // Limpiamos la pila con FLAG y llamamos al activity de la pantalla Login
        Intent login_intent = new Intent(RegisterMPassActivity.this, LoginMPassActivity.class);
        // If a login screen is already in the task, CLEAR_TOP closes the screens above it;
        // finish() removes this one in either case.
        login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(login_intent);
        finish();
    }

    @OnClick(R2.id.fm_btn_create_user)
    void btnCreateUserClicked() {
        // Validamos datos
        if (!validateFillData()) {
            return; // Si no se validan correctamente los datos salimos de la función
        }
        // Only a fully valid form starts the SMS step; the later requests follow from its
        // callbacks.
        generateSMSConfirmation();
    }

    @OnClick(R2.id.fm_tv_terms)
    void btnTermsClicked() {
        // Los enlaces del texto se gestionan con los ClickableSpan
    }

    @OnClick(R2.id.rms_tv_p2_responsabilities)
    void btnPoliticsClicked() {
        // Los enlaces del texto se gestionan con los ClickableSpan
    }

    /**
     * Comprueba un nick a través de una expresión regular.
     *
     * @param target cadena a analizar.
     * @return si coincide con la expresión regular devuelve true, de lo contrario, false.
     */
    private boolean invalidNick(String target) {

        // Looks for any character outside a-z and 0-9 in either case, so a true result means an
        // invalid nick: "ana_1" finds '_' and is rejected, "Ana1" finds nothing, and an accented
        // letter such as ñ is rejected too. An empty string finds nothing, which is why
        // validateFillData checks emptiness separately.
        Pattern pattern = Pattern.compile("[^a-z0-9]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(target);
        return matcher.find();

    }

    /**
     * Comprueba si todos los datos están rellenos correctamente.
     *
     * @return true si los datos son válidos, de lo contrario, false.
     */
    private boolean validateFillData() {
        // Checks stop at the first failure, so each attempt marks one field or pair and shows one
        // dialog; the nick is trimmed first, so surrounding spaces neither fail the pattern nor
        // count as content.
        if (invalidNick(nick.getText().toString().trim())) {
            Utils.incorrectEditText(nick, clearNick, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.error_invalid_nick));
            return false;
        }
        if (nick.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(nick, clearNick, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_nick));
            return false;
        }
        if (!Utils.isValidEmail(email.getText().toString().trim())) {
            Utils.incorrectEditText(email, clearEmail, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
            return false;
        }
        // Both password fields are marked together on any password failure, since either may be
        // the cause.
        if (password.getText().toString().trim().isEmpty() || repeatPassword.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_password));
            return false;
        }
        // The strength rule is whatever Utils.isSecurePass applies, run on the trimmed first
        // password only.
        if (!Utils.isSecurePass(password.getText().toString().trim())) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.insecure_password));
            return false;
        }
        // The match is compared untrimmed, so "abc1" and "abc1 " differ here even though both
        // passed the trimmed checks above.
        if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.not_equal_passwords));
            return false;
        }
        // Only the length is checked: a trimmed number of 8 characters fails and 9 or more passes,
        // whatever the characters or the selected country code.
        if (phone.getText().toString().trim().length() < 9) {
            Utils.incorrectEditText(phone, clearPhone, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_phone));
            return false;
        }
        // The checkbox has no clear image to mark, so only the dialog is shown.
        if (!acceptTerms.isChecked()) {
            openDialog(getString(R.string.app_name), getString(R.string.must_accept_terms));
            return false;
        }
        return true;
    }

    /**
     * Generar solicitud de SMS
     */
    private void generateSMSConfirmation() {
        // The loading view stays up until a callback hides it; every branch below hides it before
        // showing a dialog.
        Utils.showLoading(RegisterMPassActivity.this, loading);

        // The token for a user who is not logged in is read once here and handed on to the SMS
        // check and to the registration.
        final String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        Log.i("InfoEMTingSDK", " RegisterMPassActivity sendSMSCodeConfirmation ");
        // The number sent is the selected country code with its plus sign followed by the trimmed
        // national number, e.g. "+34" and "123456789" give "+34123456789". confirmPhoneNumber and
        // completeRegister rebuild it from the current field values rather than keeping this one.
        new UserPhoneOperation().sendSMSCodeConfirmation(
                phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim(),
                null, 60, getString(R.string.sms_message),
                accessToken,
                this,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {

                        final SMSConfirmationResponse respond = (SMSConfirmationResponse) response;
                        // Codes "00" and "01" both open the code-entry dialog; "89" shows the
                        // phone_already_exists message and any other code shows the server's
                        // description.
                        if (respond.getCode().equals("00") || respond.getCode().equals("01")) {

                            View dialogView = View.inflate(RegisterMPassActivity.this, R.layout.dialog_sms_confirmation, null);
                            final SMSConfirmationView viewHolder = new SMSConfirmationView();
                            // Binding fills the holder's fields from the inflated dialog layout;
                            // title may remain null because its lookup is optional.
                            ButterKnife.bind(viewHolder, dialogView);
                            Utils.hideLoading(RegisterMPassActivity.this, loading);

                            AlertDialog dialog = new AlertDialog.Builder(RegisterMPassActivity.this).create();
                            dialog.setView(dialogView);
                            // Not cancelable, so the dialog closes only through btnClose or a
                            // confirmed code.
                            dialog.setCancelable(false);

                            if (viewHolder.title != null) {
                                viewHolder.title.setText(getString(R.string.sms_confirmation_title));
                            }

                            viewHolder.btnClose.setOnClickListener(v -> dialog.dismiss());
                            // Enables confirm only while the trimmed code is non-empty, so typing
                            // only spaces keeps it disabled.
                            viewHolder.smsCode.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    String code = s.toString().trim();
                                    if (code.length() == 0) {
                                        viewHolder.btnConfirm.setEnabled(false);
                                    } else {
                                        viewHolder.btnConfirm.setEnabled(true);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                            // The click handler checks emptiness again because the watcher only
                            // runs after the first edit, so before any typing the button keeps the
                            // enabled state the layout gives it.
                            viewHolder.btnConfirm.setOnClickListener(v -> {
                                String code = viewHolder.smsCode.getText().toString().trim();
                                if (code.isEmpty()) {
                                    openDialog(getString(R.string.app_name), getString(R.string.code_not_match));
                                } else {
                                    // The dialog is dismissed right after the check request
                                    // starts; its result arrives through confirmPhoneNumber's
                                    // callbacks.
                                    confirmPhoneNumber(code, accessToken);
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        } else {
                            if (respond.getCode().equals("89")) {

                                Utils.hideLoading(RegisterMPassActivity.this, loading);

                                openDialog(getString(R.string.app_name), getString(R.string.phone_already_exists));

                            } else {
                                Utils.hideLoading(RegisterMPassActivity.this, loading);
                                openDialog(getString(R.string.app_name), respond.getDescription());
                            }

                        }

                    }

                    @Override
                    public void onError(Exception e) {

                        // A transport failure is sent to the SDK error trace as well as shown to
                        // the user.
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.phone_verification_error)).build(), false);
                        Utils.hideLoading(RegisterMPassActivity.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.phone_verification_error));
                    }
                });
    }

    /**
     * Shows a non-cancelable dialog for the given number: try again dismisses it and opens phone
     * verification for that number, while cancel only dismisses. It uses the androidx AlertDialog,
     * unlike the platform dialogs elsewhere in this class.
     */
    private void showAlertPhone(String phoneNumber) {

        View dialogView = View.inflate(RegisterMPassActivity.this, R.layout.phone_dialog_exist, null);
        final ErrorView viewHolder = new ErrorView();
        ButterKnife.bind(viewHolder, dialogView);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(RegisterMPassActivity.this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);

        viewHolder.btnTryAgain.setOnClickListener(v -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
            goToVerifyPhone(phoneNumber);
        });

        viewHolder.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user cancel ");
        });

        dialog.show();

    }

    private void goToVerifyPhone(String phoneNumber) {

        Intent verify_phone = new Intent(RegisterMPassActivity.this, VerifyPhoneMPassActivity.class);
        // The number reaches VerifyPhoneMPassActivity through the static Config field rather than
        // the intent, so it is set before the activity starts.
        Config.PhoneNumberRegistered = phoneNumber;
        startActivity(verify_phone);
    }

    /**
     * Holder for the phone dialog's controls, filled by ButterKnife.bind through
     * RegisterMPassActivity$ErrorView_ViewBinding.
     */
    class ErrorView {

        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;
        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;

    }

    /**
     * Holder for the SMS code dialog, filled through
     * RegisterMPassActivity$SMSConfirmationView_ViewBinding; title is the only field that may stay
     * null.
     */
    class SMSConfirmationView {

        @BindView(R2.id.hf_iv_close)
        ImageView btnClose;
        @BindView(R2.id.hf_tv_title)
        TextView title;
        @BindView(R2.id.dsc_et_code)
        EditText smsCode;
        @BindView(R2.id.dsc_btn_confirm)
        TextView btnConfirm;

    }

    /**
     * Valida el código SMS recibido.
     *
     * @param code código recibido por SMS
     */
    private void confirmPhoneNumber(String code, String accessToken) {

        // Loading is shown again because the SMS dialog is already closing; on an accepted code it
        // stays up into completeRegister, which hides it in each of its outcomes.
        Utils.showLoading(RegisterMPassActivity.this, loading);

        new UserPhoneOperation().confirmSMSCodeVerification(
                phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim(),
                code,
                accessToken,
                this,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {

                        final SMSCodeVerificationResponse respond = (SMSCodeVerificationResponse) response;
                        // Same accepted codes as the SMS request: "00" or "01" move on to
                        // registration with the same token, and any other code shows the server's
                        // description.
                        if (respond.getCode().equals("00") || respond.getCode().equals("01")) {
                            completeRegister(accessToken);

                        } else {
                            Utils.hideLoading(RegisterMPassActivity.this, loading);
                            Log.i("InfoEMTingSDK", "SMSCodeVerificationResponse getDescription() " + respond.getDescription());
                            openDialog(getString(R.string.app_name), respond.getDescription());
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.phone_verification_error)).build(), false);
                        Utils.hideLoading(RegisterMPassActivity.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.phone_verification_error));
                    }
                });

    }

    /**
     * Completa el registro del usuario.
     *
     * @param token token de acceso.
     */
    private void completeRegister(String token) {

        // Nick and password are sent as typed; the email and the phone number, as validated, are
        // trimmed.
        new RegisterOperation().doRegister(token,
                nick.getText().toString(),
                email.getText().toString().trim(),
                password.getText().toString(),
                phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim(),
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {
                        final RegisterResponse respond = (RegisterResponse) response;

                        Log.i("InfoEMTingSDK", "DoRegister - onSuccess ");
                        // An empty data list means no account was created; the code then selects
                        // the message and is appended to it, e.g. "90" shows
                        // error_email_already_registered followed by " ( 90 )". Code "86" shows
                        // the server's own description, and codes not listed fall back to
                        // register_error.
                        if (respond.getData().isEmpty()) {
                            Utils.hideLoading(RegisterMPassActivity.this, loading);

                            if (respond.getCode().equals("90")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_registered), "90");

                            } else if (respond.getCode().equals("91")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_null), "91");

                            } else if (respond.getCode().equals("92")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_name), "92");

                            } else if (respond.getCode().equals("93")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_pass), "93");

                            } else if (respond.getCode().equals("94")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_pass_long), "94");

                            } else if (respond.getCode().equals("95")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_user_block), "95");

                            } else if (respond.getCode().equals("82")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), getString(R.string.error_email_already_error_procces), "82");

                            } else if (respond.getCode().equals("86")) {
                                Log.e("InfoEMTingSDK", "DoRegister - Error ");
                                openDialog(getString(R.string.app_name), respond.getDescription(), respond.getCode());

                            } else {
                                openDialog(getString(R.string.app_name), getString(R.string.register_error), respond.getCode());
                            }
                        } else {

                            Log.i("InfoEMTingSDK", "DoRegister - OnSuccess ");
                            // Only the first element of data is read; its id is stored as the user
                            // id before the welcome dialog appears.
                            PrivatePreferencesManager.setUserId(getApplicationContext(), ((RegisterResponseObject) respond.getData().get(0)).getId());

                            Utils.hideLoading(RegisterMPassActivity.this, loading);

                            showWelcomeAlert();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Unlike the coded failures, a transport error uses the two-argument
                        // openDialog, so no code is appended.
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.register_error)).build(), false);
                        Utils.hideLoading(RegisterMPassActivity.this, loading);
                        openDialog(getString(R.string.app_name), getString(R.string.register_error));
                    }
                });
    }

    /**
     * Muestra un dialog de bienvenida el usuario.
     */
    private void showWelcomeAlert() {

        // Non-cancelable, so accept is the only way out; it returns to the login screen the same
        // way btnCancelClicked does.
        new android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.welcome_mpass))
                .setMessage(getString(R.string.first_step_register_verify))
                .setPositiveButton(getString(R.string.accept), (dialogInterface, i) -> {
                    // Limpiamos la pila con FLAG y llamamos al activity de la pantalla Login
                    Intent login_intent = new Intent(RegisterMPassActivity.this, LoginMPassActivity.class);
                    login_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(login_intent);
                    finish();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }

    /**
     * Abre un dialog de mensaje
     *
     * @param title   título del dialog.
     * @param message mensaje del dialog.
     */
    private void openDialog(String title, String message) {
        // An empty code means no suffix in the three-argument overload.
        openDialog(title, message, "");
    }

    /**
     * Abre un dialog de mensaje
     *
     * @param title   título del dialog.
     * @param message mensaje del dialog.
     * @param code    código de error
     */
    private void openDialog(String title, String message, String code) {

        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String errorMsg = message;

        // With message "Error" and code "90" the text becomes "Error ( 90 )"; the empty code
        // passed by the two-argument overload leaves the message unchanged.
        if (!code.equals("")) {
            errorMsg = message + " ( " + code + " )";
        }

        // Each call builds and shows a new dialog, so failures in quick succession stack dialogs
        // rather than replacing one.
        builder.setTitle(title)
                .setMessage(errorMsg)
                .setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }

                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

    }

    //region Touch events

    /**
     * Cuando se pulsa la pantalla, el teclado se oculta
     *
     * @param event pulsación de la pantalla.
     * @return True si se desea que el elemento consuma el evento.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // Acts only when a focused EditText whose class is not from android.webkit exists and the
        // finger lifts or moves.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch into the view's parent coordinates: the view's screen
            // position minus its left edge gives the parent's screen origin. Example: a view with
            // left 20 at screen x 50, touched at raw x 10, gives x = 10 + 20 - 50 = -20, left of
            // 20, so the keyboard is hidden.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                Utils.hideKeyboard(this);
            }
        }
        // The event is passed on in every case, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    //endregion
}
