/*
 * Collects an email and two password entries for a new account, validates them, and sends the
 * email, the password and a nickname derived from the email to RegisterNewPhoneMPassActivity,
 * finishing the host activity. A terms button opens TermsAndConditionsMPassActivity. Before
 * leaving for it, the email is stored through PrivatePreferencesManager and the passwords in
 * fields; onStart writes them back and clears both stores. Config.acceptedTerms, read in onStart,
 * decides which of the two buttons is enabled, and onDestroy resets it along with the stored
 * register fields. The host context must implement MPassLoginRegisterListener, which is told when
 * the back area is pressed.
 */
package es.renletia.emtingsdk.fragments.newregister;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newregister.RegisterNewPhoneMPassActivity;
import es.renletia.emtingsdk.activities.newregister.services.TermsAndConditionsMPassActivity;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterNewMPassFragment extends Fragment {

    @BindView(R2.id.btn_continue)
    Button btnContinue;
    @BindView(R2.id.btn_conditions)
    Button btnConditions;

    @BindView(R2.id.imageBack)
    ImageView imageBack;
    @BindView(R2.id.container_back)
    LinearLayout container_back;

    @BindView(R2.id.ar_et_nick)
    EditText nick;
    @BindView(R2.id.ar_iv_clear_nick)
    ImageView clearNick;

    @BindView(R2.id.ar_et_email)
    EditText email;
    @BindView(R2.id.ar_iv_clear_email)
    ImageView clearEmail;

    @BindView(R2.id.ar_et_password)
    EditText password;
    @BindView(R2.id.ar_iv_clear_password)
    ImageView clearPassword;

    @BindView(R2.id.ar_et_repeat_password)
    EditText repeatPassword;
    @BindView(R2.id.ar_iv_clear_repeat_password)
    ImageView clearRepeatPassword;

    private int from;

    private MPassLoginRegisterListener listener;

    /**
     * Copy of Config.acceptedTerms taken at each onStart; true switches Continue on and the terms
     * button off.
     */
    boolean onOffBtn;
    /**
     * Snapshot taken in goToTermsAndConditions. The passwords live only in this fragment instance
     * and are not put in a Bundle, so they come back only while the same instance is kept; onStart
     * nulls them after one use.
     */
    private String savedemail, savedpassword, savedrepeatPassword;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // MPassLoginRegisterListener, so this fragment can only be attached to such a host.
        listener = (MPassLoginRegisterListener) context;
    }

    @Override
    public void onDetach() {
        // Released so the fragment keeps no reference to the host it has left.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Wipes the stored register fields and the accepted-terms flag whenever the fragment is
        // destroyed, whether or not registration was completed.
        PrivatePreferencesManager.clearRegisterPreferences(requireContext());
        Config.acceptedTerms = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMTingSDK.getInstance().checkTokenUserEnabled();
        Log.i("InfoEMTingSDK", "RegisterNewMPassFragment ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_register_migration_mpass, container, false);
        // Binding must follow inflation: it fills every @BindView field and hooks the click and
        // text handlers through RegisterNewMPassFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        // The layout shows RegisterNewMPassActivity's fields; this fragment binds the other group.
        rootView.findViewById(R.id.register_activity_fields).setVisibility(View.GONE);
        rootView.findViewById(R.id.register_fragment_fields).setVisibility(View.VISIBLE);


        // The two password icons act as show/hide toggles, so they are visible from the start with
        // the off image, matching masked text.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);

        clearRepeatPassword.setVisibility(View.VISIBLE);
        clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);

        return rootView;
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        // Closing is left to the host; the fragment does not remove itself.
        listener.fragmentClosed();
        Log.e("InfoEMTingSDK", "Back button  ");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Read again on every start, so coming back after Config.acceptedTerms has become true
        // enables Continue.
        onOffBtn = Config.acceptedTerms;

        // The email is taken from preferences, not from savedemail, and is applied only when one
        // was stored.
        if (PrivatePreferencesManager.getEmailRegisterField(getContext())!=null) {
            savedemail = PrivatePreferencesManager.getEmailRegisterField(getContext());
            email.setText(savedemail);
        }

        // Null unless goToTermsAndConditions ran since the previous start.
        if (savedpassword != null) {
            password.setText(savedpassword);
        }
        if (savedrepeatPassword != null) {
            repeatPassword.setText(savedrepeatPassword);
        }
        // The saved values are written back once, on the return from the terms activity; later
        // starts keep what the user has typed since.
        PrivatePreferencesManager.clearRegisterPreferences(getContext());
        savedpassword = null;
        savedrepeatPassword = null;

        // Only the accepted case is styled here; when the flag is false the buttons keep whatever
        // state they already have.
        if (onOffBtn) {
            btnContinue.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.selector_square_round_5_blue_4986cc_white));
            btnContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_state_white_blue_0072ce));
            btnContinue.setEnabled(true);
            btnConditions.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_btn_disable));
            btnConditions.setTextColor(ContextCompat.getColor(getContext(), R.color.disable_blue));
            btnConditions.setEnabled(false);
        }
    }

    @OnClick(R2.id.btn_conditions)
    void goToTermsAndConditions() {
        // Snapshot before leaving: the email goes to preferences and both passwords to fields, all
        // restored by onStart when this fragment starts again.
        PrivatePreferencesManager.setEmailRegisterField(getContext(), email.getText().toString());
        savedpassword = password.getText().toString();
        savedrepeatPassword = repeatPassword.getText().toString();

        Intent intent = new Intent(requireContext(), TermsAndConditionsMPassActivity.class);
        startActivity(intent);
    }

    /**
     * ------------------------------------------------------------------------------
     * --------------------------------- NICKNAME ------------------------------
     * ------------------------------------------------------------------------------
     */

    @OnTextChanged(value = R2.id.ar_et_nick, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nickTextChanged(CharSequence c) {
        // Trimmed, so whitespace-only input gets the empty styling: "   " has length 0 after trim.
        if (c.toString().trim().length() > 0)
            Utils.editingEditTextBlue(nick, clearNick, getContext());
        else
            Utils.emptyEditText(nick, clearNick, getContext());
    }

    @OnClick(R2.id.ar_iv_clear_nick)
    void btnClearNickClicked() {
        // Clearing fires nickTextChanged with empty text, which applies the empty styling.
        nick.getText().clear();
    }

    /**
     * ------------------------------------------------------------------------------
     * --------------------------------- E-MAIL -------------------------------------
     * ------------------------------------------------------------------------------
     */
    @OnTextChanged(value = R2.id.ar_et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence c) {
        if (c.toString().trim().length() > 0)
            Utils.editingEditTextBlue(email, clearEmail, getContext());
        else
            Utils.emptyEditText(email, clearEmail, getContext());
    }

    @OnClick(R2.id.ar_iv_clear_email)
    void btnClearEmailClicked() {
        // As with the nick, the text watcher then restyles the now empty field.
        email.getText().clear();
    }

    /**
     * ------------------------------------------------------------------------------
     * --------------------------------- PASSWORD -----------------------------------
     * ------------------------------------------------------------------------------
     */
    @OnTextChanged(value = R2.id.ar_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence c) {
        if (c.toString().trim().length() > 0)
            Utils.editingEditTextBlue(password, clearPassword, getContext());
        else
            Utils.emptyEditText(password, clearPassword, getContext());
    }

    /**
     * Despite its name, this icon toggles masking instead of clearing the text.
     */
    @OnClick(R2.id.ar_iv_clear_password)
    void btnClearPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassActivity ");
        // Compares with the shared PasswordTransformationMethod instance. Any other method,
        // including none, counts as visible, so the tap masks the text.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    /**
     * ------------------------------------------------------------------------------
     * -------------------------------- REPEAT PASSWORD -----------------------------
     * ------------------------------------------------------------------------------
     */
    @OnTextChanged(value = R2.id.ar_et_repeat_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void repeatPasswordTextChanged(CharSequence c) {
        if (c.toString().trim().length() > 0)
            Utils.editingEditTextBlue(repeatPassword, clearRepeatPassword, getContext());
        else
            Utils.emptyEditText(repeatPassword, clearRepeatPassword, getContext());
    }

    @OnClick(R2.id.ar_iv_clear_repeat_password)
    void btnClearRepeatPasswordClicked() {
        Log.i("InfoEMTingSDK", "RegisterMPassActivity ");
        // Same toggle as for the password, but kept separate: either field can be shown while the
        // other stays masked.
        if (repeatPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            repeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            repeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    /**
     * ------------------------------------------------------------------------------
     * ------------------------------- CONTINUE-BUTTON ------------------------------
     * ------------------------------------------------------------------------------
     */
    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        // The nick field is never read. The nickname comes from convertToNickname on the trimmed
        // email that validateFillData has just accepted, and the password is passed untrimmed,
        // exactly as it was compared with its repeat.
        if (validateFillData())
            goToRegisterPhone(convertToNickname(email.getText().toString().trim()), email.getText().toString().trim(), password.getText().toString());
    }

    /**
     * Go to {@link RegisterNewPhoneMPassActivity} with all fields filled
     *
     * @param nickname - nickname derived from the email
     * @param email    - email entered by the user
     * @param password - password entered by the user
     */
    private void goToRegisterPhone(String nickname, String email, String password) {

        // When the fragment has no activity, nothing happens and the click has no effect.
        if (getActivity() != null) {
            Intent goToCreateUserPhoneActivity = new Intent(getActivity(), RegisterNewPhoneMPassActivity.class);
            // CLEAR_TOP reuses an existing RegisterNewPhoneMPassActivity in the task, removing the
            // activities above it instead of stacking another copy.
            goToCreateUserPhoneActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goToCreateUserPhoneActivity.putExtra("nick", nickname);
            goToCreateUserPhoneActivity.putExtra("email", email);
            goToCreateUserPhoneActivity.putExtra("password", password);
            startActivity(goToCreateUserPhoneActivity);
            // Finishing the host removes this form from the back stack, so going back from the
            // phone step does not return here.
            getActivity().finish();
        }

    }

    /**
     * Validate all fields, if there is a field wrong, mark the EditText as incorrect and show a dialog
     *
     * @return - whether all fields are right
     */
    private boolean validateFillData() {

        // Checks run in order and stop at the first failure, so only one dialog appears. The order
        // is: email format, both passwords present, password strength, then equality.
        if (!Utils.isValidEmail(email.getText().toString().trim())) {
            Utils.incorrectEditText(email, clearEmail, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
            return false;
        } else if (password.getText().toString().trim().isEmpty() || repeatPassword.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_password));
            return false;
        } else if (!Utils.isSecurePass(password.getText().toString().trim())) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.insecure_password));
            return false;
        } else if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            Utils.incorrectEditText(password, clearPassword, getContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getContext());
            openDialog(getString(R.string.app_name), getString(R.string.not_equal_passwords));
            return false;
        } else
            return true;
    }


    /**
     * Nicknames that doesn't contain spaces and special characters, using a pattern and matching it
     *
     * @param nick - nickname to check
     * @return if nickname contains disabled characters
     */
    private boolean invalidNick(String nick) {
        // Matches any single character other than a letter or digit, and find stops at the first.
        // "ana_01" gives true and "ana01" gives false.
        Pattern p = Pattern.compile("[^a-z0-9]", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(nick);

        return m.find();
    }


    /**
     * Open dialog
     *
     * @param title - title
     * @param body  - body message
     */
    private void openDialog(String title, String body) {
        // An empty error code leaves the body unchanged.
        openDialog(title, body, "");
    }


    /**
     * Open dialog
     *
     * @param title     - title
     * @param body      - body message
     * @param errorCode - appended to the message when it is not empty (Error code or Empty)
     */
    private void openDialog(String title, String body, String errorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Example: body "Invalid" with code "E42" becomes "Invalid ( E42 )".
        if (!errorCode.equals(""))
            body += " ( " + errorCode + " )";

        // The dialog cannot be cancelled, so it closes only through the accept button, which just
        // dismisses it.
        builder.setTitle(title)
                .setMessage(body)
                .setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    public static String convertToNickname(String email) {
        //user@gmail.com
        String username = email.split("@")[0];//user
        String domain = email.split("@")[1].replace(".",""); //gmail.com
        return username.replaceAll("[^a-zA-Z]","")+domain;
    }
}
