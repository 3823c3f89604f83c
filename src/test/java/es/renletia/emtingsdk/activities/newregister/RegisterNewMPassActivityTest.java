package es.renletia.emtingsdk.activities.newregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.activities.newregister.services.TermsAndConditionsMPassActivity;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;

/**
 * Registering from the login screen's "new user": email and password, terms, phone,
 * the SMS code typed by hand (the SMS consent prompt times out), the account; and the guest
 * session it runs on, renewed when the server has ended it. Also an account made from the
 * host app's migration question, which goes on to the migration.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterNewMPassActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The SDK keeps a migration in static fields, which the tests of this JVM share. */
    @After
    public void endMigration() {
        Config.IsProccesMigrationEnable = false;
        Config.userData = null;
    }

    /** The registration's first screen, opened from the login screen. */
    private ActivityController<RegisterNewMPassActivity> openRegistration() throws Exception {
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        login.findViewById(R.id.btn_new_user).performClick();
        AccountSupport.idle();
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterNewMPassActivity.class.getName(), register.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterNewMPassActivity.class, register).setup();
    }

    /**
     * Email, password and the terms on the first screen, then the phone screen with this number
     * under the prefix it starts with (Spain's).
     */
    private RegisterNewPhoneMPassActivity phoneScreen(String email, String number) throws Exception {
        AccountSupport.guestSession();
        return phoneScreen(openRegistration(), email, number);
    }

    private RegisterNewPhoneMPassActivity phoneScreen(ActivityController<RegisterNewMPassActivity> controller,
            String email, String number) throws Exception {
        RegisterNewMPassActivity credentials = controller.get();
        ((EditText) credentials.findViewById(R.id.input_email)).setText(email);
        ((EditText) credentials.findViewById(R.id.input_password)).setText("Marta-2024");
        ((EditText) credentials.findViewById(R.id.input_repeat_password)).setText("Marta-2024");
        StandIn.tap(credentials.findViewById(R.id.btn_conditions));
        AccountSupport.idle();
        Intent termsIntent = shadowOf(credentials).getNextStartedActivity();
        TermsAndConditionsMPassActivity terms = Robolectric.buildActivity(TermsAndConditionsMPassActivity.class, termsIntent).setup().get();
        ((CheckBox) terms.findViewById(R.id.ar_cb_terms)).setChecked(true);
        StandIn.tap(terms.findViewById(R.id.btn_return_to_register));
        // back on the first screen, whose start sees the terms accepted
        controller.pause().stop().start().resume();
        AccountSupport.idle();
        StandIn.tap(credentials.findViewById(R.id.btn_continue));
        AccountSupport.idle();

        Intent phoneIntent = shadowOf(credentials).getNextStartedActivity();
        RegisterNewPhoneMPassActivity phone = Robolectric.buildActivity(RegisterNewPhoneMPassActivity.class, phoneIntent).setup().get();
        ((EditText) phone.findViewById(R.id.ar_et_phone)).setText(number);
        StandIn.tap(phone.findViewById(R.id.btn_continue));
        AccountSupport.idle();
        return phone;
    }

    /**
     * A new user registers with a phone confirmed by the SMS code and is sent to the login;
     * the server has the account with that email, nick and phone.
     */
    @Test
    public void aNewUserRegistersWithTheSmsCodeAndIsSentToTheLogin() throws Exception {
        RegisterNewPhoneMPassActivity phone = phoneScreen("marta.ruiz@example.com", "611222333");
        StandIn.idleMainLooperUntil(() -> shadowOf(phone).peekNextStartedActivity() != null, 20_000);
        Intent codeIntent = shadowOf(phone).getNextStartedActivity();
        assertEquals("+34611222333", codeIntent.getStringExtra("phone"));

        RegisterValPhoneMPassActivity code = Robolectric.buildActivity(RegisterValPhoneMPassActivity.class, codeIntent).setup().get();
        EditText lastDigit = code.findViewById(R.id.numberFive);
        for (char digit : AccountSupport.smsCode("+34611222333").toCharArray()) {
            lastDigit.getText().append(digit);
        }
        code.findViewById(R.id.btnContinue).performClick();

        Dialog confirmEmail = AccountSupport.dialogWith(R.id.btnContinue);
        StandIn.idleMainLooperUntil(() -> registered() != null && registered().answer != null, 20_000);
        confirmEmail.findViewById(R.id.btnContinue).performClick();
        AccountSupport.idle();

        Call register = registered();
        assertTrue(register.answer.text(), register.answer.text().contains("\"code\":\"00\""));
        assertEquals("marta.ruiz@example.com", register.header("email"));
        assertEquals("martaruizexamplecom", register.header("username"));
        assertEquals("+34611222333", register.header("phone"));
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserId(app) != null, 20_000);
        assertTrue(register.answer.text().contains("\"id\":\"" + PrivatePreferencesManager.getUserId(app) + "\""));
        assertEquals(LoginNewMPassActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A BiciMAD user not yet in MPass, asked by the host app to move, makes a new account
     * from the question; once the SMS code confirms the phone, the account's own id and email go
     * with the BiciMAD data to the migration, which is accepted.
     */
    @Test
    public void aNewAccountMadeFromTheMigrationQuestionIsMigrated() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        AccountSupport.guestSession();
        EMTingSDK.getInstance().makeMigration(host, "11223344B", null);
        StandIn.tap(AccountSupport.dialogWith(R.id.btnYesNewAccount).findViewById(R.id.btnYesNewAccount));
        ActivityController<RegisterNewMPassActivity> registration = Robolectric.buildActivity(RegisterNewMPassActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        RegisterNewPhoneMPassActivity phone = phoneScreen(registration, "carlos.ruiz@example.com", "622444555");
        StandIn.idleMainLooperUntil(() -> shadowOf(phone).peekNextStartedActivity() != null, 20_000);
        RegisterValPhoneMPassActivity code = Robolectric.buildActivity(RegisterValPhoneMPassActivity.class,
                shadowOf(phone).getNextStartedActivity()).setup().get();
        for (char digit : AccountSupport.smsCode("+34622444555").toCharArray()) {
            ((EditText) code.findViewById(R.id.numberFive)).getText().append(digit);
        }
        StandIn.tap(code.findViewById(R.id.btnContinue));

        StandIn.idleMainLooperUntil(() -> migration() != null && migration().answer != null, 20_000);
        Call migration = migration();
        JsonObject sent = JsonParser.parseString(migration.body).getAsJsonObject();
        assertTrue(migration.body, registered().answer.text().contains("\"id\":\"" + sent.get("userId").getAsString() + "\""));
        assertEquals("carlos.ruiz@example.com", sent.get("email").getAsString());
        assertEquals("11223344B", sent.get("dn").getAsString());
        assertTrue(migration.answer.text(), migration.answer.text().contains("\"code\":\"00\""));
        assertNotNull(AccountSupport.dialogWith(R.id.btnContinue));
    }

    /** A phone that another account holds is refused with the "phone already exists" message. */
    @Test
    public void aPhoneOfAnotherAccountIsRefused() throws Exception {
        RegisterNewPhoneMPassActivity phone = phoneScreen("marta.ruiz@example.com", "600111222");

        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(phone.getString(R.string.phone_already_exists), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(phone).getNextStartedActivity());
    }

    /**
     * When the server has ended the guest session, opening the registration signs the guest
     * in again, so the SMS and the account are asked for with a live session.
     */
    @Test
    public void anEndedGuestSessionIsRenewedWhenTheRegistrationOpens() throws Exception {
        AccountSupport.guestSession();
        String ended = PrivatePreferencesManager.getUserNoLoggedAccessToken(app);
        StandIn.server().sessions.close(ended);

        openRegistration();

        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null
                && !ended.equals(PrivatePreferencesManager.getUserNoLoggedAccessToken(app)), 20_000);
        assertNotNull(StandIn.server().sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(app)));
        assertNotEquals(ended, PrivatePreferencesManager.getUserNoLoggedAccessToken(app));
    }

    /**
     * A guest login that the server refuses is not sent again at once, over and over: it is
     * tried again later, and then the registration has its guest session.
     */
    @Test
    public void aRefusedGuestLoginIsTriedAgainLaterNotAtOnce() throws Exception {
        AccountSupport.guestSession();
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserNoLoggedAccessToken(app));
        String passkey = PrivatePreferencesManager.getAppHostPasskey(app);
        PrivatePreferencesManager.setAppHostPasskey(app, null);
        int before = guestLogins().size();
        openRegistration();
        StandIn.idleMainLooperUntil(() -> guestLogins().size() > before && guestLogins().get(before).answer != null, 20_000);
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            AccountSupport.idle();
        }
        assertEquals(before + 1, guestLogins().size());

        PrivatePreferencesManager.setAppHostPasskey(app, passkey);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AccountSupport.guestSession();
    }

    /** What the user types after the terms screen stays when the app is left and opened again. */
    @Test
    public void editsMadeAfterTheTermsStayWhenTheAppIsOpenedAgain() throws Exception {
        AccountSupport.guestSession();
        ActivityController<RegisterNewMPassActivity> controller = openRegistration();
        EditText email = controller.get().findViewById(R.id.input_email);
        EditText password = controller.get().findViewById(R.id.input_password);
        email.setText("marta.ruiz@example.com");
        password.setText("Marta-2024");
        StandIn.tap(controller.get().findViewById(R.id.btn_conditions));
        controller.pause().stop().restart().resume();
        email.setText("marta.ortiz@example.com");
        password.setText("Ortiz-2024");
        controller.pause().stop().restart().resume();

        assertEquals("marta.ortiz@example.com", email.getText().toString());
        assertEquals("Ortiz-2024", password.getText().toString());
    }

    /**
     * The wallet's registration form keeps the password typed before the terms open, and
     * writes it to no preference.
     */
    @Test
    public void theWalletsRegistrationFormKeepsThePasswordOutOfThePreferences() throws Exception {
        // the earlier tests' registration screens, never destroyed, left the terms accepted
        Config.acceptedTerms = false;
        AccountSupport.guestSession();
        ActivityController<MWalletActivity> controller = Robolectric.buildActivity(MWalletActivity.class,
                new Intent(app, MWalletActivity.class).putExtra("action", 1)).setup();
        MWalletActivity wallet = controller.get();
        StandIn.tap(wallet.findViewById(R.id.btn_new_user));
        AccountSupport.idle();
        ((EditText) wallet.findViewById(R.id.ar_et_password)).setText("Marta-2024");
        StandIn.tap(wallet.findViewById(R.id.btn_conditions));
        AccountSupport.idle();
        assertEquals(TermsAndConditionsMPassActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().resume();

        assertEquals("Marta-2024", ((EditText) wallet.findViewById(R.id.ar_et_password)).getText().toString());
        assertNull(PrivatePreferencesManager.getPasswordRegisterField(app));
        // a later edit stays when the app is left and opened again
        ((EditText) wallet.findViewById(R.id.ar_et_password)).setText("Ortiz-2024");
        controller.pause().stop().restart().resume();
        assertEquals("Ortiz-2024", ((EditText) wallet.findViewById(R.id.ar_et_password)).getText().toString());
    }

    /** The migration's request: the BiciMAD data sent for the account. */
    private static Call migration() {
        return StandIn.server().calls("pay.transit.example", "v2/bicimad/userdata/").stream()
                .filter(call -> call.method.equals("POST")).findFirst().orElse(null);
    }

    private static List<Call> guestLogins() {
        return StandIn.server().calls("api.passport.example", "v1/core/identity/login/integrator");
    }

    private static Call registered() {
        List<Call> calls = StandIn.server().calls("openapi.transit.example", "v3/mobilitylabs/user/register/");
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
