/*
 * Drives the SDK's login screens under Robolectric through whole sign-in journeys: signIn types
 * the credentials and taps login, then each test idles the main looper until a dialog appears, an
 * activity is started or the screen finishes. Screens started for a result are not run by
 * Robolectric, so the tests build the terms screen from the captured intent and hand its result
 * code back with receiveResult. Each outcome is checked on two sides: the SDK's own state
 * (checkIsUserLoggedInternally, the stored nick and token) and the server's record of calls. The
 * server's record is searched by registration, last, lastAnswer and lastBody.
 */
package es.renletia.emtingsdk.activities.newlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.LoginMPassActivity;
import es.renletia.emtingsdk.activities.TACsActivity;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;

/**
 * Signing in on the SDK's login screen (EMTingSDK.open() for a signed-out
 * user): MPass login, phone check, phone and SMS code dialogs, user record, terms, wall.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNewMPassActivityTest {

    /**
     * Application context the stored nick and access token are read through after sign-in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * A user without a phone gives one, types the code the SMS brought, accepts the terms and
     * lands on the wall, signed in; the server has the phone verified and the terms accepted.
     */
    @Test
    public void aUserWithoutPhoneVerifiesItBySmsAcceptsTheTermsAndReachesTheWall() throws Exception {
        AccountSupport.guestSession();
        // setup() runs create, start and resume, so the email, password and login views exist
        // before signIn looks them up.
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        signIn(login, "luis.perez@example.com", "Luis-2024!");

        // The phone dialog is found by the id of the phone field it holds.
        Dialog phoneDialog = AccountSupport.dialogWith(R.id.dpv_et_phone);
        // the prefix starts at Spain's
        assertEquals("+34", ((CountryCodePicker) phoneDialog.findViewById(R.id.dpv_cp_phone_prefix)).getSelectedCountryCodeWithPlus());
        // The full number the server keys the SMS code by: the picker's default prefix checked
        // above followed by the nine digits typed into the field.
        String phone = "+34600111333";
        ((EditText) phoneDialog.findViewById(R.id.dpv_et_phone)).setText("600111333");
        phoneDialog.findViewById(R.id.dpv_btn_send).performClick();

        Dialog smsDialog = AccountSupport.dialogWith(R.id.dsc_et_code);
        ((EditText) smsDialog.findViewById(R.id.dsc_et_code)).setText(AccountSupport.smsCode(phone));
        smsDialog.findViewById(R.id.dsc_btn_confirm).performClick();

        // the terms of the SDK, for a result
        ShadowActivity shadowLogin = shadowOf(login);
        // The phone check, SMS verification and user record all answer asynchronously, so the
        // looper is idled until the terms screen has been started for a result, within the given
        // bound.
        StandIn.idleMainLooperUntil(() -> shadowLogin.peekNextStartedActivityForResult() != null, 20_000);
        // Taking the intent from the for-result queue removes it there, so it is not found again
        // by a later for-result read.
        ShadowActivity.IntentForResult terms = shadowLogin.getNextStartedActivityForResult();
        assertEquals(TACsActivity.class.getName(), terms.intent.getComponent().getClassName());
        // The terms screen is built from the very intent the login screen sent, so it receives the
        // same extras.
        ActivityController<TACsActivity> tacs = Robolectric.buildActivity(TACsActivity.class, terms.intent);
        // Gives the terms screen a calling activity, as it would have had if the login screen had
        // really started it for a result.
        shadowOf(tacs.get()).setCallingActivity(new ComponentName(login, LoginNewMPassActivity.class));
        tacs.setup().get().findViewById(R.id.at_btn_accept).performClick();
        // Robolectric does not pass results between separately built activities, so the result
        // code set by accepting is delivered to the login screen by hand.
        shadowLogin.receiveResult(terms.intent, shadowOf(tacs.get()).getResultCode(), null);

        StandIn.idleMainLooperUntil(login::isFinishing, 20_000);
        // Once the terms are accepted, the login screen starts the wall and finishes itself.
        assertEquals(WallActivity.class.getName(), shadowLogin.getNextStartedActivity().getComponent().getClassName());
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        assertEquals("luisperez", PrivatePreferencesManager.getUserNick(app));
        // The access token stored on the device must map to a live server session, and that
        // session's user is the account that signed in.
        String user = StandIn.server().sessions.find(PrivatePreferencesManager.getUserAccessToken(app)).userId;
        assertEquals("5e8f1a2b3c4d5e6f7a8b9c02", user);
        // Server side of the flow: the SMS verification answered "00", the user record was updated
        // with the SDK's terms accepted, and the terms record was created.
        assertTrue(lastAnswer("pay.transit.example", "v1/profile/smsverify/", "PUT").contains("\"code\":\"00\""));
        assertTrue(lastBody("gateway.transit.example", "emting/api/1/users/" + user, "PUT").contains("\"accept_emting\":true"));
        assertTrue(lastAnswer("gateway.transit.example", "emting/api/1/users/" + user + "/terms/00000000-0000-0000-0000-000000000001", "POST") != null);
    }

    /**
     * Once signed in, the device is registered for push under the user, with the user's
     * token.
     */
    @Test
    public void aSignedInUsersDeviceIsRegisteredForPushUnderTheUser() throws Exception {
        AccountSupport.guestSession();
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        signIn(login, "ana.garcia@example.com", "Ana-2024!");

        // her phone is verified and her terms accepted: the screen closes, back to where she was
        StandIn.idleMainLooperUntil(login::isFinishing, 20_000);
        String token = PrivatePreferencesManager.getUserAccessToken(app);
        // Push registration runs after the login screen has finished, so the looper is idled until
        // the call exists and has an answer; registration rescans the record on each check.
        StandIn.idleMainLooperUntil(() -> registration(token) != null && registration(token).answer != null, 20_000);
        // The registration is tied to the user by the userId in its body, and to the session by
        // the accessToken header registration matched.
        assertTrue(registration(token).body.contains("\"userId\":\"5e8f1a2b3c4d5e6f7a8b9c01\""));
        assertTrue(registration(token).answer.text().contains("\"code\":\"00\""));
    }

    /** A user who rejects the terms is not left signed in. */
    @Test
    public void aUserWhoRejectsTheTermsIsNotLeftSignedIn() throws Exception {
        AccountSupport.guestSession();
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        signIn(login, "elena.ortiz@example.com", "Elena-2024!");

        ShadowActivity shadowLogin = shadowOf(login);
        StandIn.idleMainLooperUntil(() -> shadowLogin.peekNextStartedActivityForResult() != null, 20_000);
        ShadowActivity.IntentForResult terms = shadowLogin.getNextStartedActivityForResult();
        ActivityController<TACsActivity> tacs = Robolectric.buildActivity(TACsActivity.class, terms.intent);
        shadowOf(tacs.get()).setCallingActivity(new ComponentName(login, LoginNewMPassActivity.class));
        // Rejecting the terms sets the result code that is handed back to the login screen on the
        // next line.
        tacs.setup().get().findViewById(R.id.at_btn_reject).performClick();
        shadowLogin.receiveResult(terms.intent, shadowOf(tacs.get()).getResultCode(), null);
        AccountSupport.idle();

        // Rejection comes back as RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tacs.get()).getResultCode());
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        // nothing opened after the terms
        assertEquals(TACsActivity.class.getName(), shadowLogin.getNextStartedActivity().getComponent().getClassName());
        // After a rejection the SDK deletes the user's terms record, and the test waits for that
        // DELETE to reach the server.
        StandIn.idleMainLooperUntil(() -> last("gateway.transit.example",
                "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c04/terms/00000000-0000-0000-0000-000000000001", "DELETE") != null, 20_000);
    }

    /** A wrong password gets the "user or password" message and signs nobody in. */
    @Test
    public void aWrongPasswordIsRefusedWithTheUserOrPasswordMessage() throws Exception {
        AccountSupport.guestSession();
        LoginNewMPassActivity login = Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get();
        // The password differs from the one this account signs in with in the other tests.
        signIn(login, "ana.garcia@example.com", "Ana-2023!");

        // The refusal arrives as an AlertDialog once the login answer is back.
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.error_user_or_account), shadowOf(dialog).getMessage().toString());
        assertFalse(EMTingSDK.getInstance().checkIsUserLoggedInternally());
        // A refused login leaves the screen open and starts nothing.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The older login screen signs the user in through the same flow, and closes. */
    @Test
    public void theOlderLoginScreenSignsTheUserIn() throws Exception {
        AccountSupport.guestSession();
        // The older screen uses the same email, password and login view ids, so the same signIn
        // helper drives it.
        LoginMPassActivity login = Robolectric.buildActivity(LoginMPassActivity.class).setup().get();
        signIn(login, "ana.garcia@example.com", "Ana-2024!");

        StandIn.idleMainLooperUntil(login::isFinishing, 20_000);
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());
    }

    /**
     * A user leaves the wallet's login while the accepted terms are being saved; the saving then
     * fails, and the app goes on.
     */
    @Test
    public void leavingTheWalletsLoginWhileTheTermsAreSavedDoesNotCrash() throws Exception {
        AccountSupport.guestSession();
        // The wallet is started with an "action" extra of 1, under which it shows the login fields
        // signIn fills.
        ActivityController<MWalletActivity> wallet = Robolectric.buildActivity(MWalletActivity.class,
                new Intent(app, MWalletActivity.class).putExtra("action", 1)).setup();
        signIn(wallet.get(), "elena.ortiz@example.com", "Elena-2024!");
        ShadowActivity shadowWallet = shadowOf(wallet.get());
        // A terms screen started for a result shows the flow has reached the point where the
        // acceptance will be saved.
        StandIn.idleMainLooperUntil(() -> shadowWallet.peekNextStartedActivityForResult() != null, 20_000);
        // Closing the session on the server makes the coming save of the user record fail.
        StandIn.server().sessions.close(PrivatePreferencesManager.getUserAccessToken(app));
        CountDownLatch held = new CountDownLatch(1);
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(StandIn.holdRequests("emting/api/1/users/", held));
        // The terms are reported accepted with RESULT_OK, which starts the save.
        shadowWallet.receiveResult(shadowWallet.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The wallet is taken through pause, stop and destroy before the held save is let go.
        wallet.pause().stop().destroy();
        // Counting the latch down releases the held user request, so its failure arrives with no
        // screen left.
        held.countDown();
        // The test passes if the failed PUT is answered and the remaining work runs without
        // throwing.
        StandIn.idleMainLooperUntil(() -> lastAnswer("gateway.transit.example", "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c04", "PUT") != null, 20_000);
        AccountSupport.idle();
    }

    /**
     * Fills the email and password fields and taps login by view id, so it works on any activity
     * that has these ids, then idles so the login request is sent.
     */
    private static void signIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.al_et_email)).setText(email);
        ((EditText) login.findViewById(R.id.al_et_password)).setText(password);
        login.findViewById(R.id.al_tv_login).performClick();
        AccountSupport.idle();
    }

    /**
     * Returns the first push registration call whose accessToken header equals the given token, or
     * null if none has been recorded yet.
     */
    private static Call registration(String token) {
        for (Call call : StandIn.server().calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/")) {
            if (token.equals(call.header("accessToken"))) {
                return call;
            }
        }
        return null;
    }

    /** The text of the server's last answer to this method and path, or null. */
    private static String lastAnswer(String host, String path, String method) {
        // A call that has been sent but not yet answered gives null, the same as no call at all.
        Call call = last(host, path, method);
        return call == null || call.answer == null ? null : call.answer.text();
    }

    /**
     * Request body of the last matching call, or null when no such call was made.
     */
    private static String lastBody(String host, String path, String method) {
        Call call = last(host, path, method);
        return call == null ? null : call.body;
    }

    /**
     * The host-and-path query can return calls beyond the exact path, so only an exact path and
     * method match counts; the last match in the record's order wins.
     */
    private static Call last(String host, String path, String method) {
        Call last = null;
        for (Call call : StandIn.server().calls(host, path)) {
            if (call.path.equals(path) && call.method.equals(method)) {
                last = call;
            }
        }
        return last;
    }
}
