/*
 * Runs the SDK's registration form. It validates nickname, email, passwords, phone and terms
 * acceptance, then drives a chain of three server calls. The first call requests an SMS code for
 * the full international number and shows a dialog to enter it; the second confirms that code; the
 * third registers the user with the same access token. The loading overlay is shown at the start
 * of each call and hidden in every outcome except the hand-off from confirmation to registration.
 * Every failure ends in a modal alert built by openDialog, and the host context must implement
 * MPassLoginRegisterListener to receive close and registered events.
 */
package es.renletia.emtingsdk.fragments;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hbb20.CountryCodePicker;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.VerifyPhoneMPassActivity;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSCodeVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.SMSConfirmationResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterMPassFragment extends Fragment {

    @BindView(R2.id.frag_reg_email)
    EditText email;
    @BindView(R2.id.frag_reg_nick)
    EditText nick;
    @BindView(R2.id.frag_acceptTerms)
    CheckBox acceptTerms;
    @BindView(R2.id.frag_password)
    EditText password;
    @BindView(R2.id.frag_repeat_password)
    EditText repeatPassword;
    @BindView(R2.id.frag_clearPhone)
    ImageView clearPhone;
    @BindView(R2.id.frag_register_clear_email)
    ImageView clearEmail;
    @BindView(R2.id.frag_clearPassword)
    ImageView clearPassword;
    @BindView(R2.id.frag_clearRepeatPassword)
    ImageView clearRepeatPassword;
    @BindView(R2.id.frag_clearNick)
    ImageView clearNick;
    @BindView(R2.id.frag_phone)
    EditText phone;
    @BindView(R2.id.fragment_ccp)
    CountryCodePicker phonePrefix;

    @BindView(R2.id.frag_reg_loading)
    View loading;
    @BindView(R2.id.hfr_termsAndPP)
    TextView termsAndPP;

    @BindView(R2.id.hfr_termsAndPPP3)
    TextView termsAndPPP3;

    /**
     * Host set from the attaching context and cleared in onDetach, so it is set only while the
     * fragment is attached.
     */
    private MPassLoginRegisterListener listener;
    /**
     * This is the application context, which outlives the fragment; the network callbacks read
     * their strings from it instead of through the fragment.
     */
    private Context appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement MPassLoginRegisterListener, this cast throws
        // ClassCastException and the fragment cannot attach.
        listener = (MPassLoginRegisterListener) context;
        appContext = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMTingSDK.getInstance().checkTokenUserEnabled();
        Log.i("InfoEMTingSDK", "RegisterMPassFragment ");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.activity_fragment_register, container, false);
        // Binding has to come before any use of the @BindView fields. It also registers the
        // @OnClick and @OnTextChanged handlers below.
        ButterKnife.bind(this, fragmentView);

        // The two password icons act as show/hide toggles rather than clear buttons. They are
        // visible from the start in the off state, which matches masked text; see
        // btnClearPasswordClicked.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);

        clearRepeatPassword.setVisibility(View.VISIBLE);
        clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);



        // Acción del link Términos y condiciones
        String termsTextP1 =getResources().getString(R.string.accept_terms_new_p1);
        String termsTextP3 =getResources().getString(R.string.accept_terms_text_p3);

        SpannableString ss_termsP1 = new SpannableString(termsTextP1);
        SpannableString ss_termsP3 = new SpannableString(termsTextP3);

        // Each span opens a terms document through the SDK, passing the fixed id given in its
        // handler.
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000001");
            }
        };

        ClickableSpan pointsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };

        ClickableSpan politicsSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                EMTingSDK.getInstance().openTerms("00000000-0000-0000-0000-000000000004");
            }
        };
        Log.e("InfoEMTingSDK", "Lenguaje  "+Locale.getDefault().getLanguage());

        // The span offsets are character positions tied to the Spanish and English texts of the
        // two strings. For example, the Spanish terms link covers characters 22 up to but not
        // including 60. For any other language no span is set, so both texts appear without links.
        // Changing a translation means recounting these offsets, because setSpan throws when an
        // offset is past the string's end.
        if (Locale.getDefault().getLanguage().equals("es") ) {
            ss_termsP1.setSpan(termsSpan, 22, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss_termsP1.setSpan(pointsSpan, 65, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss_termsP3.setSpan(politicsSpan, 427, 449, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }else if(Locale.getDefault().getLanguage().equals("en")){

            ss_termsP1.setSpan(termsSpan, 26, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss_termsP1.setSpan(pointsSpan, 68, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss_termsP3.setSpan(politicsSpan, 395,409, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        termsAndPP.setText(ss_termsP1);
        // LinkMovementMethod is what passes taps on to the ClickableSpans; without it the spans
        // would show but not react.
        termsAndPP.setMovementMethod(LinkMovementMethod.getInstance());

        termsAndPPP3.setText(ss_termsP3);
        termsAndPPP3.setMovementMethod(LinkMovementMethod.getInstance());

        return fragmentView;
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.frag_reg_email)
    void emailTextChanged(CharSequence text) {
        // Text that is only whitespace counts as empty: "  " trims to length 0 and gets the empty
        // style. The nick, password, repeat and phone handlers below follow the same rule.
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(email, clearEmail, getContext());
        } else {
            Utils.emptyEditText(email, clearEmail, getContext());
        }
    }

    @OnClick(R2.id.frag_clearNick)
    void btnClearNickClicked() {
        nick.getText().clear();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.frag_reg_nick)
    void nickTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(nick, clearNick, getContext());
        } else {
            Utils.emptyEditText(nick, clearNick, getContext());}
    }

    @OnClick(R2.id.frag_register_clear_email)
    void btnClearEmailClicked() {
        email.getText().clear();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.frag_password)
    void passwordTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(password, clearPassword, getContext());
        } else {
            Utils.emptyEditText(password, clearPassword, getContext());
        }
    }

    @OnClick(R2.id.frag_clearPassword)
    void btnClearPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassFragment ");
        // Compares with the shared PasswordTransformationMethod instance. If the text is masked,
        // it becomes plain and the icon turns on; in any other state it is masked again and the
        // icon turns off.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.frag_repeat_password)
    void repeatPasswordTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(repeatPassword, clearRepeatPassword, getContext());
        } else {
            Utils.emptyEditText(repeatPassword, clearRepeatPassword, getContext());
        }
    }

    @OnClick(R2.id.frag_clearRepeatPassword)
    void btnClearRepeatPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassFragment ");
        // Same toggle as for the password field, applied to the repeat field and its own icon.
        if (repeatPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            repeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            repeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R2.id.frag_phone)
    void phoneTextChanged(CharSequence text) {
        if (text.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(phone, clearPhone, getContext());
        } else {
            Utils.emptyEditText(phone, clearPhone, getContext());
        }
    }

    @OnClick(R2.id.frag_clearPhone)
    void btnClearPhoneClicked() {
        phone.getText().clear();
    }


    @OnClick(R2.id.frag_reg_sdk_closeEMTingSDK)
    void btnExitSDKClicked() {
        // Both the SDK close button and the cancel button only tell the host that the fragment was
        // closed; nothing is reset here.
        listener.fragmentClosed();
    }

    @OnClick(R2.id.frag_reg_cancel)
    void btnCancelClicked() {
        listener.fragmentClosed();
    }

    @OnClick({R2.id.hfr_termsAndPP})
    void btnTermsClicked(){

    }

    @OnClick({R2.id.hfr_termsAndPPP3})
    void btnPoliticsClicked(){

    }

    @OnClick(R2.id.frag_reg_btn_create)
    void btnCreateUserClicked() {
        // Only a fully valid form starts the SMS request. When validation fails, validateFillData
        // has already shown the reason.
        if (validateFillData()) {
            //llamada a servicio de genarar sms
            generateSMSConfirmation();
        }
    }

    /**
     * Returns true when the nickname has any character other than an ASCII letter or digit. Case
     * is ignored, so "Ana1" passes while "ana_1" fails on the underscore. An empty string has
     * nothing to match and returns false.
     */
    private boolean invalidNick(String nickname) {
        final String CHECK_EXP = "[^a-z0-9]";
        final Pattern pattern = Pattern.compile(CHECK_EXP, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(nickname);
        return matcher.find();
    }

    /**
     * The checks run in a fixed order and stop at the first failure. That failure marks the field
     * or fields as incorrect and shows one alert. It returns true only after every check has
     * passed.
     */
    private boolean validateFillData() {

        // This runs before the emptiness test: an empty nick passes invalidNick and is caught by
        // the next check instead.
        if (invalidNick(nick.getText().toString().trim())) {
            Utils.incorrectEditText(nick, clearNick, this.getContext());
            openDialog(getString(R.string.app_name), getString(R.string.error_invalid_nick));
            return false;
        }
        if (nick.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(nick, clearNick, this.getContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_nick));
            return false;
        }

        if (!Utils.isValidEmail(email.getText().toString().trim())) {
            Utils.incorrectEditText(email, clearEmail, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
            return false;
        }
        // If either password field is blank, both fields are marked, because the later checks
        // compare the two.
        if (password.getText().toString().trim().isEmpty() || repeatPassword.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_password));
            return false;
        }
        // Strength is judged on the trimmed password, but the untrimmed text is what
        // completeRegister sends.
        if (!Utils.isSecurePass(password.getText().toString().trim())) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.insecure_password));
            return false;
        }
        // Unlike the checks above, equality compares the raw, untrimmed text, so "abc1 " and
        // "abc1" count as different here.
        if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.not_equal_passwords));
            return false;
        }

        // Only the length of the trimmed number is tested: "612345678" (9 characters) passes and
        // "61234567" fails. The country prefix from phonePrefix is not counted.
        if (phone.getText().toString().trim().length() < 9) {
            Utils.incorrectEditText(phone, clearPhone, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_phone));
            return false;
        }

        // The terms checkbox is checked last and has no field to mark, so only the alert is shown.
        if (!acceptTerms.isChecked()) {
            openDialog(getString(R.string.app_name), getString(R.string.must_accept_terms));
            return false;
        }
        return true;
    }


    /**
     * Step one of the chain. It asks the server to send an SMS code to the full number and, on a
     * success code, shows a non-cancelable dialog where the code is entered.
     */
    private void generateSMSConfirmation() {
        Utils.showLoading(getActivity(), loading);
        // token
        String UserAccessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getContext());
        Log.i("InfoEMTingSDK", " RegisterMPassFragment sendSMSCodeConfirmation");
        UserPhoneOperation operation = new UserPhoneOperation();
        // The number is the picker's prefix followed by the trimmed digits, e.g. "+34" +
        // "612345678" gives "+34612345678". The same form is rebuilt in confirmPhoneNumber and
        // completeRegister.
        operation.sendSMSCodeConfirmation(phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim()
                , null, 60, getString(R.string.sms_message), UserAccessToken, requireContext(), new SolusoftIOperation() {
                            @Override
                            public void onSuccess(Object response) {
                                SMSConfirmationResponse body = (SMSConfirmationResponse) (response);
                                // Codes "00" and "01" both count as a sent code and open the entry
                                // dialog. The other codes are handled in the branches below.
                                if (body.getCode().equals("00") || body.getCode().equals("01")) {
                                    View view = View.inflate(getContext(), R.layout.dialog_sms_confirmation, null);
                                    SMSConfirmationView dialogView = new SMSConfirmationView();
                                    ButterKnife.bind(dialogView, view);

                                    // Loading is hidden before the dialog appears, because the
                                    // user now has to type the code.
                                    Utils.hideLoading(getActivity(), loading);
                                    AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                                    dialog.setView(view);
                                    dialog.setCancelable(false);
                                    // The title may be missing from the dialog layout, since it is
                                    // bound as optional.
                                    if (dialogView.title != null)
                                        dialogView.title.setText(getString(R.string.sms_confirmation_title));
                                    dialogView.btnClose.setOnClickListener(v -> dialog.dismiss());
                                    // The confirm button is enabled only while the code field
                                    // holds non-blank text, and disabled again when it is cleared.
                                    dialogView.smsCode.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.toString().trim().length() == 0) {
                                                dialogView.btnConfirm.setEnabled(false);
                                            } else {
                                                dialogView.btnConfirm.setEnabled(true);
                                            }
                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                        }
                                    });
                                    // Passes a non-blank code to confirmPhoneNumber and closes
                                    // this dialog. The loading overlay from that call then covers
                                    // the screen.
                                    dialogView.btnConfirm.setOnClickListener(v -> {
                                        String code = dialogView.smsCode.getText().toString().trim();
                                        if (!code.isEmpty()) {
                                            confirmPhoneNumber(code, UserAccessToken);
                                            dialog.dismiss();
                                        } else {
                                            openDialog(getString(R.string.app_name), getString(R.string.code_not_match));
                                                }
                                    });
                                    dialog.show();
                                } else if (body.getCode().equals("89")) {
                                                Utils.hideLoading(getActivity(), loading);
                                                openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.phone_already_exists));
                                } else {
                                    Utils.hideLoading(getActivity(), loading);
                                    openDialog(appContext.getString(R.string.app_name), body.getDescription());
                                }
                            }

                            @Override
                            public void onError(Exception error) {
                                Utils.hideLoading(getActivity(), loading);
                                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(appContext.getString(R.string.phone_verification_error)).build(), false);
                                openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.phone_verification_error));
                            }
                        }
                );
            }

    /**
     * Step two of the chain. It sends the entered code with the same number and token, and on "00"
     * or "01" moves on to registration.
     */
    private void confirmPhoneNumber(String code, String accessToken) {
        Utils.showLoading(getActivity(), loading);
        UserPhoneOperation operation = new UserPhoneOperation();
        operation.confirmSMSCodeVerification(phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim(), code, accessToken, requireContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                SMSCodeVerificationResponse body = (SMSCodeVerificationResponse) (response);
                if (body.getCode().equals("00") || body.getCode().equals("01")) {
                    // Loading stays visible here because completeRegister hides it in each of its
                    // outcomes.
                    completeRegister(accessToken);
                } else {
                    Utils.hideLoading(getActivity(), loading);
                    openDialog(appContext.getString(R.string.app_name), body.getDescription());
                }
            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(appContext.getString(R.string.phone_verification_error)).build(), false);
                openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.phone_verification_error));
            }
        });
    }


    /**
     * Step three of the chain. It registers the account with the form values, stores the new user
     * id on success and shows the welcome alert.
     */
    private void completeRegister(String accessToken) {
        RegisterOperation registerOperation = new RegisterOperation();
        // The nick and password are sent untrimmed, while the email and phone are trimmed. The
        // phone uses the same prefix-plus-number form as the SMS steps.
        registerOperation.doRegister(accessToken , nick.getText().toString(), email.getText().toString().trim(), password.getText().toString(), phonePrefix.getSelectedCountryCodeWithPlus() + phone.getText().toString().trim(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                RegisterResponse body =  (RegisterResponse) response;
                // An empty data list marks failure, and the response code selects the message.
                // Every failure alert has the code appended, e.g. "… ( 90 )". Code "86" shows the
                // server's description instead of a local string, and unknown codes fall back to
                // register_error.
                if (body.getData().isEmpty()) {
                    Utils.hideLoading(getActivity(), loading);
                    if (body.getCode().equals("90")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_registered), "90");
                    } else if (body.getCode().equals("91")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_null), "91");
                    } else if (body.getCode().equals("92")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_name), "92");
                    } else if (body.getCode().equals("93")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_pass), "93");
                    } else if (body.getCode().equals("94")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_pass_long), "94");
                    } else if (body.getCode().equals("95")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_user_block), "95");
                    } else if (body.getCode().equals("82")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.error_email_already_error_procces), "82");
                    } else if (body.getCode().equals("86")) {
                        Log.e("InfoEMTingSDK", "DoRegister - Error ");
                        openDialog(appContext.getString(R.string.app_name), body.getDescription(), body.getCode());
                    } else {
                        openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.register_error), body.getCode());
                    }
                } else {
                    Log.i("InfoEMTingSDK", "DoRegister OnSuccess");
                    // Only the id of the first returned element is stored as the user id.
                    PrivatePreferencesManager.setUserId(getContext(), body.getData().get(0).getId());
                    Utils.hideLoading(getActivity(), loading);
                    showWelcomeAlert();
                }

            }

            @Override
            public void onError(Exception error) {
                Utils.hideLoading(getActivity(), loading);
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(appContext.getString(R.string.register_error)).build(), false);
                openDialog(appContext.getString(R.string.app_name), appContext.getString(R.string.register_error));
            }
        });
    }

    /**
     * The alert cannot be cancelled, so the accept button is the only way out, and it tells the
     * host that the user is registered.
     */
    private void showWelcomeAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.welcome_mpass))
                .setMessage(getString(R.string.first_step_register_verify))
                .setPositiveButton(getString(R.string.accept), (dialogInterface, i) -> {
                    listener.userRegistered();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false).show();
    }



    /**
     * This overload passes an empty code, so no suffix is added to the body.
     */
    private void openDialog(String title, String body) {
        openDialog(title, body, "");
    }

    private void openDialog(String title, String body, String code) {
        // Returns without showing anything when the fragment has no context, e.g. after detaching.
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // A non-empty code is appended in parentheses: body "Error" with code "90" becomes "Error
        // ( 90 )".
        if (!code.equals("")) {
            body = body + " ( " + code + " )";
        }
        builder.setTitle(title)
                .setMessage(body)
                .setPositiveButton(getString(R.string.accept), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false).show();
    }


    /**
     * Shows the phone-exists dialog built from an ErrorView holder. Try again closes the dialog
     * and opens phone verification for the given number, and cancel only closes it.
     */
    private void showAlertPhone(String phone) {
            View view = View.inflate(getActivity(), R.layout.phone_dialog_exist, null);
        ErrorView dialogView = new ErrorView();
            ButterKnife.bind(dialogView, view);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity()).create();
            dialog.setView(view);
            dialog.setCancelable(false);
        dialogView.btnTryAgain.setOnClickListener(v -> {
                dialog.dismiss();
                Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
                goToVerifyPhone(phone);
            });
        dialogView.btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                Log.i("InfoEMTingSDK", "WallaActivity DElete user cancel ");
            });
        dialog.show();
        }

    /**
     * The number is passed through the static Config.PhoneNumberRegistered field rather than an
     * Intent extra. It is set before startActivity.
     */
    private void goToVerifyPhone(String phone) {
        Intent intent = new Intent(getActivity(), VerifyPhoneMPassActivity.class);
        Config.PhoneNumberRegistered = phone;
        startActivity(intent);
    }

    /**
     * Holder for the SMS-code dialog views, filled by ButterKnife.bind in generateSMSConfirmation;
     * the title may stay null.
     */
    class SMSConfirmationView {

        @Nullable
        @BindView(R2.id.hf_tv_title)
        TextView title;

        @BindView(R2.id.hf_iv_close)
        ImageView btnClose;

        @BindView(R2.id.dsc_btn_confirm)
        TextView btnConfirm;

        @BindView(R2.id.dsc_et_code)
        EditText smsCode;

    }

    /**
     * Holder for the phone-exists dialog buttons; showAlertPhone binds it and sets listeners on
     * the try-again and cancel buttons.
     */
    class ErrorView {
        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;
        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;
    }
}
