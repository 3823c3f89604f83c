/*
 * Registration form for email and password. Continue stays disabled until Config.acceptedTerms is
 * true. Before opening the terms screen, the form stashes the email in private preferences and
 * both passwords in static fields, and onStart restores and then clears that stash. Continue runs
 * validateFillData, derives a nickname from the email, and passes nickname, email and password to
 * RegisterNewPhoneMPassActivity. The "from" extra selects what the back control does.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.activities.newregister.services.TermsAndConditionsMPassActivity;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterNewMPassActivity extends AppCompatActivity {

    @BindView(R2.id.container_back)
    LinearLayout container_back;
    @BindView(R2.id.input_nick)
    EditText nick;
    @BindView(R2.id.input_email)
    EditText email;
    @BindView(R2.id.input_password)
    EditText password;
    @BindView(R2.id.input_repeat_password)
    EditText repeatPassword;
    @BindView(R2.id.clear_input_nick)
    ImageView clearNick;
    @BindView(R2.id.clear_input_email)
    ImageView clearEmail;
    @BindView(R2.id.clear_input_password)
    ImageView clearPassword;
    @BindView(R2.id.clear_input_repeat_password)
    ImageView clearRepeatPassword;

    @BindView(R2.id.btn_conditions)
    Button btnConditions;
    @BindView(R2.id.btn_continue)
    Button btnContinue;

    @BindView(R2.id.loading_layout)
    View loading;
    @BindView(R2.id.image_back)
    ImageView imageBack;

    /**
     * Copied from Config.acceptedTerms on every onStart. When true, continue is enabled and the
     * conditions button is disabled.
     */
    boolean onOffBtn;

    private String savednick;
    private String savedemail;
    private String savedpassword;
    private String savedrepeatPassword;

    /**
     * Read from the intent extras, and 0 when the key is absent. The value 1 sends the back
     * control to LoginNewMPassActivity.
     */
    private int from;
    /**
     * Loaded only when the intent carries extras and Config.userData is set.
     */
    private String emailUser;

    /**
     * Static, so the typed passwords survive this instance being recreated while the terms screen
     * is in front. They are cleared in onStart after restoring and in onDestroy.
     */
    private static String registerPassword;
    private static String registerRepeatPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_migration_mpass);
        ButterKnife.bind(this);
        // get token
        EMTingSDK.getInstance().checkTokenUserEnabled();

        // The password "clear" icons act as show/hide toggles, so they are visible from the start
        // with the "off" image.
        clearPassword.setVisibility(View.VISIBLE);
        clearPassword.setImageResource(R.drawable.atom_botton_off);
        clearRepeatPassword.setVisibility(View.VISIBLE);
        clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);

        // Stays disabled until an onStart sees the terms accepted.
        btnContinue.setEnabled(false);


        Bundle bundleData = getIntent().getExtras();

        if (bundleData != null) {
            from = bundleData.getInt("from");
            if (Config.userData != null) {
                emailUser = Config.userData.getEmail();
            }
        }
        Log.i("InfoEMTingSDK", "RegisterNewMPassActivity ");
    }

    private void putTextAuto() {

        nick.setText("JBTEST");
        password.setText("<PASSWORD>");
        repeatPassword.setText("<PASSWORD>");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onStart, so the user-data email replaces an email restored from
        // preferences.
        if (emailUser != null && !emailUser.isEmpty()) {
            email.setText(emailUser);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, so coming back from the terms screen picks up an acceptance made
        // there.
        onOffBtn = Config.acceptedTerms;
        if (PrivatePreferencesManager.getEmailRegisterField(RegisterNewMPassActivity.this) != null) {
            savedemail = PrivatePreferencesManager.getEmailRegisterField(RegisterNewMPassActivity.this);
            email.setText(savedemail);
        }
        if (registerPassword != null) {
            savedpassword = registerPassword;
            password.setText(savedpassword);
        }
        if (registerRepeatPassword != null) {
            savedrepeatPassword = registerRepeatPassword;
            repeatPassword.setText(savedrepeatPassword);
        }
        // The stash is written back once, on the return from the terms screen; later starts keep
        // what the user has typed since.
        PrivatePreferencesManager.clearRegisterPreferences(RegisterNewMPassActivity.this);
        registerPassword = null;
        registerRepeatPassword = null;

        // There is no else branch, so a false value leaves the buttons as they are, which is
        // disabled continue from onCreate.
        if (onOffBtn) {
            btnContinue.setBackground(getDrawable(R.drawable.selector_square_round_5_blue_4986cc_white));
            btnContinue.setTextColor(ContextCompat.getColor(this, R.color.color_state_white_blue_0072ce));
            btnContinue.setEnabled(true);

            btnConditions.setBackground(getDrawable(R.drawable.bg_btn_disable));
            btnConditions.setTextColor(ContextCompat.getColor(this, R.color.disable_blue));
            btnConditions.setEnabled(false);
        }
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        // The default value 0, or any value other than 1, falls through to the normal back
        // behavior.
        if (from == 1) {
            final Intent intent = new Intent(RegisterNewMPassActivity.this, LoginNewMPassActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing login activity in the task and closes the
            // screens above it, and finish removes this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
            Log.i("InfoEMTingSDK", "Back button  ");
        }

    }

    @OnTextChanged(value = R2.id.input_nick, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nickTextChanged(CharSequence s) {
        // Trimmed, so a field holding only spaces gets the empty styling.
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(nick, clearNick, getApplicationContext());
        } else {
            Utils.emptyEditText(nick, clearNick, getApplicationContext());
        }
    }

    @OnClick(R2.id.clear_input_nick)
    void btnClearNickClicked() {
        // Clearing the text fires nickTextChanged, which restores the empty styling.
        nick.getText().clear();
    }

    @OnTextChanged(value = R2.id.input_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailTextChanged(CharSequence s) {
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(email, clearEmail, getApplicationContext());
        } else {
            Utils.emptyEditText(email, clearEmail, getApplicationContext());
        }
    }

    @OnClick(R2.id.clear_input_email)
    void btnClearEmailClicked() {
        email.getText().clear();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting Config.acceptedTerms makes a later registration start with continue disabled
        // again.
        PrivatePreferencesManager.clearRegisterPreferences(RegisterNewMPassActivity.this);
        registerPassword = null;
        registerRepeatPassword = null;
        Config.acceptedTerms = false;
    }

    @OnClick(R2.id.btn_conditions)
    void goToTermsAndConditions() {
        // Stashes the current input before leaving, because onStart rewrites the fields from this
        // stash on return.
        PrivatePreferencesManager.setEmailRegisterField(RegisterNewMPassActivity.this, email.getText().toString());
        registerPassword = password.getText().toString();
        registerRepeatPassword = repeatPassword.getText().toString();
        startActivity(new Intent(this, TermsAndConditionsMPassActivity.class));
    }

    @OnTextChanged(value = R2.id.input_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordTextChanged(CharSequence s) {
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(password, clearPassword, getApplicationContext());
        } else {
            Utils.emptyEditText(password, clearPassword, getApplicationContext());
        }
    }

    // toggles showing the password in plain text
    @OnClick(R2.id.clear_input_password)
    void btnClearPasswordClicked() {
        // Compares with the shared PasswordTransformationMethod instance. Any other
        // transformation, including HideReturns, switches the field back to hidden.
        if (password.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnTextChanged(value = R2.id.input_repeat_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void repeatPasswordTextChanged(CharSequence s) {
        if (s.toString().trim().length() > 0) {
            Utils.editingEditTextBlue(repeatPassword, clearRepeatPassword, getApplicationContext());
        } else {
            Utils.emptyEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
        }
    }

    @OnClick(R2.id.clear_input_repeat_password)
    void btnClearRepeatPasswordClicked() {
        if (repeatPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
            repeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_on);
        } else {
            repeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearRepeatPassword.setImageResource(R.drawable.atom_botton_off);
        }
    }

    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        // A nick typed by the user is overwritten with the one derived from the email before
        // moving on.
        if (validateFillData()) {
            String nickname = convertToNickname(email.getText().toString().trim());
            nick.setText(nickname);
            Log.i("InfoEMTingSDK", "convertEmailToNickname " + nickname);
            // The password is passed untrimmed, although validateFillData checked it trimmed for
            // emptiness and strength.
            goToRegisterPhone(nickname, email.getText().toString().trim(), password.getText().toString());
        }


    }

    private void goToRegisterPhone(String nck, String mail, String psw) {
        final Intent intent = new Intent(RegisterNewMPassActivity.this, RegisterNewPhoneMPassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("nick", nck);
        intent.putExtra("email", mail);
        intent.putExtra("password", psw);

        startActivity(intent);
        // finish removes this form after the next screen starts, and onDestroy then clears the
        // stash and the accepted-terms flag.
        finish();
    }

    /**
     * Checks run in order, and only the first failure is shown: a valid email, both passwords
     * non-empty, a secure password, then equal passwords.
     */
    private boolean validateFillData() {
        if (!Utils.isValidEmail(email.getText().toString().trim())) {
            Utils.incorrectEditText(email, clearEmail, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.invalid_email));
            return false;
        } else if (password.getText().toString().trim().isEmpty() || repeatPassword.getText().toString().trim().isEmpty()) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.must_introduce_password));
            return false;
        }
        else if (!Utils.isSecurePass(password.getText().toString().trim())) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.insecure_password));
            return false;
        }
        else if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            Utils.incorrectEditText(password, clearPassword, getApplicationContext());
            Utils.incorrectEditText(repeatPassword, clearRepeatPassword, getApplicationContext());
            openDialog(getString(R.string.app_name), getString(R.string.not_equal_passwords));
            return false;
        }
        return true;
    }

    private boolean invalidNick(String nick) {
        Pattern pattern = Pattern.compile("[^a-z0-9]", Pattern.CASE_INSENSITIVE);
        Matcher ma = pattern.matcher(nick);
        boolean found = ma.find();
        if (found) {
            return true;
        }
        return false;
    }

    /**
     * An empty code means no suffix is added to the message.
     */
    public void openDialog(String title, String message) {
        openDialog(title, message, "");
    }

    public void openDialog(String title, String message, String code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // A non-empty code is appended in parentheses. Message "Error" with code "401" shows
        // "Error ( 401 )".
        if (!code.equals("")) {
            message += " ( " + code + " )";
        }

        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(this.getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                })

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * Hides the keyboard when a lift or move happens outside the focused EditText, then always
     * lets normal dispatch run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Capture any up or move event that happens outside the focused EditText
        final View viewFocus = getCurrentFocus();
        if (viewFocus != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && viewFocus instanceof EditText && !viewFocus.getClass().getName().startsWith("android.webkit.")) {

            int[] coordinates = new int[2];
            viewFocus.getLocationOnScreen(coordinates);
            // Converts screen coordinates into the view's parent coordinates. With the view's left
            // at 20, its screen x at 50 and a raw touch at 40, x is 40 + 20 - 50 = 10, which is
            // below 20 and so counts as outside.
            float x = ev.getRawX() + viewFocus.getLeft() - coordinates[0];
            float y = ev.getRawY() + viewFocus.getTop() - coordinates[1];
            if (x < viewFocus.getLeft() || x > viewFocus.getRight() || y < viewFocus.getTop()
                    || y > viewFocus.getBottom()) {
                Utils.hideKeyboard(RegisterNewMPassActivity.this);
            }
        }
        // Dispatch continues whether or not the keyboard was hidden, so the touch still reaches
        // its target.
        return super.dispatchTouchEvent( ev );
    }

    /**
     * Metodo para cambiar el correo del usuario a nick.
     *
     * @param email - correo del usuario
     * @return - nombre de nick
     */
    public static String convertToNickname(String email) {
        // Splits on "@". An input without "@" throws ArrayIndexOutOfBoundsException on the next
        // line, and only the first two pieces are used when there are more.
        String nickname = email.split("@")[0];
        String domain = email.split("@")[1];
        // Keeps only ASCII letters of the local part, then appends the domain with its dots
        // removed and its other characters kept. Local part "a.b2" becomes "ab" and domain "c.d"
        // becomes "cd", giving "abcd".
        nickname = nickname.replaceAll("[^a-zA-Z]", "");
        nickname += domain.replace(".", "");
        return nickname;
    }
}
