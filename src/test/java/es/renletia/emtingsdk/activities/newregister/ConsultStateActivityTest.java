/*
 * Walks the SDK's data-completion and contract-migration screens as chains of Robolectric
 * activities. Each screen is built from the intent the previous one started, driven by clicks, and
 * then awaited until it starts the next screen or finishes. ConsultStateActivity does the routing
 * from a v1 and a v2 user-data look-up, and its outcome can depend on which answers first. The
 * tests force an order by holding one look-up with StandIn.holdRequests and a CountDownLatch.
 * Migration state lives in static Config fields, which endMigration resets after every test. The
 * tests then check the bodies the screens sent to the server.
 */
package es.renletia.emtingsdk.activities.newregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.contracs.SubscriptionOfContractsActivityMain;
import es.renletia.emtingsdk.activities.contracs.migratecontract.MainMigrateAnnualContractActivity;
import es.renletia.emtingsdk.activities.contracs.update.MainUpdateBasicContractActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.DataUserMpass;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.open.EMTingCompletedMigrationListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * A signed-in BiciMAD user who has not finished moving to MPass completes the data: the
 * state screen sends the user to the birthday and the personal data, which are registered, and
 * then on to verify the access method in the MPass portal. The older chain: a BiciMAD user the
 * host app asks to move to MPass signs in and moves the BiciMAD contract.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultStateActivityTest {

    /** The SDK keeps a migration in static fields, which the tests of this JVM share. */
    @After
    public void endMigration() {
        // Turns the migration flag off, drops the user data and restores the empty value, so a
        // test that starts no migration does not inherit one.
        Config.IsProccesMigrationEnable = false;
        Config.userData = null;
        Config.Dn = "";
    }

    @Test
    public void aUserHalfwayThroughTheMigrationCompletesTheDataAndGoesOnToTheAccessMethod() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // The host activity starts the state screen; no completion listener is passed.
        EMTingSDK.getInstance().makeCompleteRegisterUser(host, 1, (EMTingCompletedMigrationListener) null);
        Intent state = shadowOf(host).getNextStartedActivity();
        assertEquals(ConsultStateActivity.class.getName(), state.getComponent().getClassName());

        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, state).setup().get();
        // The state screen routes only after its look-ups answer, so the looper is idled until it
        // starts a page.
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null, 20_000);
        Intent birthdayScreen = shadowOf(consult).getNextStartedActivity();
        assertEquals(RegisterDateBirthdayActivity.class.getName(), birthdayScreen.getComponent().getClassName());

        RegisterDateBirthdayActivity birthday = Robolectric.buildActivity(RegisterDateBirthdayActivity.class, birthdayScreen).setup().get();
        // the user keeps the birthday the screen shows from the BiciMAD data
        birthday.findViewById(R.id.btn_continue).performClick();
        // Continuing with a valid birthday starts the personal-data page at once, with no server
        // call in between.
        Intent profileScreen = shadowOf(birthday).getNextStartedActivity();
        assertEquals(CompleteProfileActivity.class.getName(), profileScreen.getComponent().getClassName());

        CompleteProfileActivity profile = Robolectric.buildActivity(CompleteProfileActivity.class, profileScreen).setup().get();
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_document)).setText("12345678Z");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_name)).setText("Ana");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_last_name_one)).setText("García");
        ((EditText) profile.findViewById(R.id.flsu_et_register_user_last_name_two)).setText("López");
        // Selects the document type matching the number typed above.
        profile.findViewById(R.id.flsu_rb_register__user_dni).performClick();
        // Runs the work the click posted before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.flsu_bt_complete_profile_create_user).performClick();
        // Registering the data is a server call, and the verification page starts only after it
        // answers.
        StandIn.idleMainLooperUntil(() -> shadowOf(profile).peekNextStartedActivity() != null, 20_000);
        Intent verifyScreen = shadowOf(profile).getNextStartedActivity();
        assertEquals(VerifyMediaAccessActivity.class.getName(), verifyScreen.getComponent().getClassName());
        // Body of the first POST to the v2 user-data path, that is the registration just made.
        JsonObject registered = JsonParser.parseString(StandIn.server().calls("pay.transit.example", "v2/bicimad/userdata/").stream()
                .filter(call -> call.method.equals("POST")).findFirst().get().body).getAsJsonObject();
        // The document sent is the one typed, and the birthday is the one kept on the birthday
        // page, in day-month-year form.
        assertEquals("12345678Z", registered.get("dn").getAsString());
        assertEquals("17-05-1990", registered.get("birth").getAsString());

        // the state is now 2: the access method is verified in the MPass portal
        VerifyMediaAccessActivity verify = Robolectric.buildActivity(VerifyMediaAccessActivity.class, verifyScreen).setup().get();
        // The verification page asks the server for the state and then opens the page that shows
        // the portal.
        StandIn.idleMainLooperUntil(() -> shadowOf(verify).peekNextStartedActivity() != null, 20_000);
        assertEquals(WebviewChooseActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // the user's data, read again there, gives the birthday in the form the SDK reads
        assertEquals("17-05-1990", EMTingSDK.getInstance().getDateFormatGood(Config.dataUser.getDtBirthday()));
    }

    /**
     * After makeCompleteRegisterUser Config.Dn is "", so the BiciMAD (V1) look-up is
     * refused; refused after the MPass (V2) answer has opened the birthday page, it leaves the
     * user's data to that page and the next.
     */
    @Test
    public void theBiciMadRefusalAfterTheMPassAnswerLeavesTheUsersDataToTheNextPages() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        EMTingSDK.getInstance().makeCompleteRegisterUser(host, 1, (EMTingCompletedMigrationListener) null);
        // V1's request is held back until V2's answer has opened the next page
        CountDownLatch v1Held = new CountDownLatch(1);
        // Holds the v1 look-up until the latch is counted down, so the v2 answer is handled first.
        RequestQueue.RequestEventListener holdV1 = StandIn.holdRequests("v1//bicimad/userdata/", v1Held);
        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(holdV1);
        // The v2 answer opens the birthday page while the v1 request is still held.
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null, 20_000);
        // Releases the v1 look-up, whose refusal is then handled after routing has already
        // happened.
        v1Held.countDown();
        // the refusal closes the state screen
        StandIn.idleMainLooperUntil(consult::isFinishing, 20_000);

        RegisterDateBirthdayActivity birthday = Robolectric.buildActivity(RegisterDateBirthdayActivity.class, shadowOf(consult).getNextStartedActivity()).setup().get();
        // The birthday page still shows the birthday from the v2 answer, even though the refusal
        // closed the state screen after routing.
        assertEquals("17-05-1990", ((TextView) birthday.findViewById(R.id.migrate_date_birthday)).getText().toString());
        StandIn.tap(birthday.findViewById(R.id.btn_continue));
        CompleteProfileActivity profile = Robolectric.buildActivity(CompleteProfileActivity.class, shadowOf(birthday).getNextStartedActivity()).setup().get();
        // The personal-data page is prefilled from the same user data, so the refusal did not
        // clear it.
        assertEquals("Ana", ((EditText) profile.findViewById(R.id.flsu_et_register_user_name)).getText().toString());
    }

    /**
     * A user in the contracts step (state 3) leaves the update chain with "Volver" and
     * is routed again on the next makeCompleteRegisterUser, whichever look-up answers first.
     */
    @Test
    public void aContractsStepUserLeavesTheUpdateChainAndIsRoutedAgainEachTime() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // This account is in the contracts step, so every pass is routed to the contracts screen.
        SignedIn.as(host, "diego.castro@example.com", "Diego-2024!");
        // Three passes alternate which look-up is held back, so routing is checked with each one
        // answering first and is repeated after a user has left the chain.
        passThroughTheUpdateChain(host, "v1//bicimad/userdata/");
        passThroughTheUpdateChain(host, "v2/bicimad/userdata/");
        passThroughTheUpdateChain(host, "v1//bicimad/userdata/");
    }

    /** One pass, the named look-up held back until the other has routed (V2) or been refused (V1). */
    private static void passThroughTheUpdateChain(MainActivity_ host, String heldBack) throws Exception {
        // Each pass starts a new completion from the host, which starts a new state screen.
        EMTingSDK.getInstance().makeCompleteRegisterUser(host, 1, (EMTingCompletedMigrationListener) null);
        CountDownLatch held = new CountDownLatch(1);
        RequestQueue.RequestEventListener hold = StandIn.holdRequests(heldBack, held);
        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(hold);
        // The first wait ends on whichever event comes first: routing started a page, or a refusal
        // finished the screen.
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null || consult.isFinishing(), 20_000);
        // Releasing the held look-up lets the other outcome follow.
        held.countDown();
        // The pass goes on only once the state screen has both started a page and finished.
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null && consult.isFinishing(), 20_000);
        SubscriptionOfContractsActivityMain contracts = Robolectric.buildActivity(SubscriptionOfContractsActivityMain.class,
                shadowOf(consult).getNextStartedActivity()).setup().get();
        // The contracts screen starts the update page for the basic contract as soon as it is set
        // up.
        Intent basicScreen = shadowOf(contracts).getNextStartedActivity();
        assertEquals(MainUpdateBasicContractActivity.class.getName(), basicScreen.getComponent().getClassName());
        MainUpdateBasicContractActivity basic = Robolectric.buildActivity(MainUpdateBasicContractActivity.class, basicScreen).setup().get();
        // The "Volver" back container finishes the update page, which ends the chain for this
        // pass.
        StandIn.tap(basic.findViewById(R.id.container_back));
        assertTrue(basic.isFinishing());
    }

    @Test
    public void aUserUnderFourteenByTheServicesBirthdayCannotGoOn() {
        // The birthday page reads the user from the static Config.dataUser, so this test sets it
        // directly with no look-up.
        Config.dataUser = new DataUserMpass();
        Config.dataUser.setNmState(1);
        // LocalDate prints as year-month-day, so the string is the date twelve years before today
        // followed by a midnight time, the form the service's birthday takes.
        Config.dataUser.setDtBirthday(LocalDate.now().minusYears(12) + "T00:00:00");
        RegisterDateBirthdayActivity birthday = Robolectric.buildActivity(RegisterDateBirthdayActivity.class).setup().get();
        birthday.findViewById(R.id.btn_continue).performClick();
        // Under fourteen, continuing only shows the age toast and starts no page.
        assertEquals(birthday.getString(R.string.dialog_can_use_bicimad_age), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(birthday).getNextStartedActivity());
    }

    /**
     * The host app asks a BiciMAD user with the annual contract (no transport card) to move to
     * MPass: the question, the login, the annual migration page, whose "Continuar" sends that
     * contract from its start in BiciMAD; declined until payments are approved, then welcome.
     */
    @Test
    public void aBiciMadAnnualUserMovesTheContractFromItsStartOncePaid() throws Exception {
        // The server is kept so that payment approval can be switched on halfway through the test.
        StandInServer server = StandIn.server();
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        AccountSupport.guestSession();
        // Starts the migration for a guest with a document number; the SDK first asks the user
        // with an alert.
        EMTingSDK.getInstance().makeMigration(host, "34567890V", null);
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        // Accepting the question starts the login screen from the application context, so the
        // started intent is read from the application's shadow.
        StandIn.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        Intent loginScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class, loginScreen).setup().get();
        ((EditText) login.findViewById(R.id.al_et_email)).setText("jorge.navarro@example.com");
        ((EditText) login.findViewById(R.id.al_et_password)).setText("Jorge-2024!");
        StandIn.tap(login.findViewById(R.id.al_tv_login));
        StandIn.idleMainLooperUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20_000);
        // After login the state screen is started, and from there the contracts screen.
        ConsultStateActivity consult = Robolectric.buildActivity(ConsultStateActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        StandIn.idleMainLooperUntil(() -> shadowOf(consult).peekNextStartedActivity() != null, 20_000);
        SubscriptionOfContractsActivityMain contracts = Robolectric.buildActivity(SubscriptionOfContractsActivityMain.class,
                shadowOf(consult).getNextStartedActivity()).setup().get();
        Intent annualScreen = shadowOf(contracts).getNextStartedActivity();
        // For a user with the annual contract, the contracts screen opens the annual migration
        // page.
        assertEquals(MainMigrateAnnualContractActivity.class.getName(), annualScreen.getComponent().getClassName());

        MainMigrateAnnualContractActivity annual = Robolectric.buildActivity(MainMigrateAnnualContractActivity.class, annualScreen).setup().get();
        // The page loads the contract before its "Continuar" is usable, shown by the loading view
        // becoming GONE.
        StandIn.idleMainLooperUntil(() -> annual.findViewById(R.id.view_loading).getVisibility() == View.GONE, 20_000);
        // The first attempt is made while the server does not yet approve payments, so it is
        // declined.
        StandIn.tap(annual.findViewById(R.id.btn_continue));
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 20_000);
        Dialog declined = ShadowDialog.getLatestDialog();
        // The declined dialog carries the contract error message, and its yes button closes it.
        assertEquals(annual.getString(R.string.error_contrac_85), ((TextView) declined.findViewById(R.id.et_message)).getText().toString());
        StandIn.tap(declined.findViewById(R.id.dqruc_btn_yes));

        // From now on the server approves payments, so the second "Continuar" succeeds and opens
        // the welcome page.
        server.setPaymentsApproved(true);
        StandIn.tap(annual.findViewById(R.id.btn_continue));
        StandIn.idleMainLooperUntil(() -> shadowOf(annual).peekNextStartedActivity() != null, 20_000);
        assertEquals(WelcomeMpassActivity.class.getName(), shadowOf(annual).getNextStartedActivity().getComponent().getClassName());
        // get(1) is the second update call: the first was the declined attempt, and this is the
        // one that succeeded.
        JsonObject sent = JsonParser.parseString(server.calls("pay.transit.example", "v3/bicimad/userdata/update/").get(1).body).getAsJsonObject();
        // Only the annual contract is sent.
        assertEquals(1, sent.getAsJsonArray("tiposSuscripcion").size());
        JsonObject contract = sent.getAsJsonArray("tiposSuscripcion").get(0).getAsJsonObject();
        assertEquals("C78339C3-24F6-45B6-90F7-425E05448344", contract.get("code").getAsString());
        // The start date sent is the contract's start in the old service, not the date of the
        // migration.
        assertEquals("2023-06-01T00:00:00", contract.get("dateini").getAsString());
        // no transport card goes with it
        assertNull(sent.get("rfid"));
    }
}
