package com.renletia.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingIntListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Call;

/**
 * J1 (with J19): the app's start (App, EMTingSDK.init on its thread) for a user who signed in
 * before: the session is checked with the server (whoami, verified phone) and kept, and the
 * start earns its loyalty points; a session the server has ended is closed here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAccountStartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Ana signed in on the main screen (which hands the SDK its host activity). */
    private String anaSignedIn() throws Exception {
        AccountSupport.guestSession();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        return PrivatePreferencesManager.getUserAccessToken(app);
    }

    /** The app's start again (App.onCreate's SDK init), as when the app is opened next time. */
    private static void startAgain() throws Exception {
        Method init = App.class.getDeclaredMethod("initEMTingSDK");
        init.setAccessible(true);
        init.invoke(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSignedInUsersNextStartKeepsTheSessionAndEarnsTheStartPoints() throws Exception {
        AccountSupport.httpPatch();
        String token = anaSignedIn();

        startAgain();

        StandIn.idleMainLooperUntil(() -> !loyalty("PATCH").isEmpty() && loyalty("PATCH").get(0).answer != null, 20_000);
        Call earned = loyalty("PATCH").get(0);
        assertEquals(token, earned.header("Authorization"));
        assertTrue(earned.body, earned.body.contains("\"points\":2") && earned.body.contains("¡Has iniciado una aplicación de la EMT!"));
        assertEquals(200, earned.answer.status);
        assertTrue(EMTingSDK.getInstance().checkIsUserLoggedInternally());

        // J19: the points the user has now, as the SDK reads them
        int[] points = {-1};
        EMTingSDK.getInstance().getPoints(token, PrivatePreferencesManager.getUserId(app), new EMTingIntListener() {
            @Override
            public void onSuccess(int value) {
                points[0] = value;
            }

            @Override
            public void onError(EMTingListenerResponse error) {
            }
        });
        StandIn.idleMainLooperUntil(() -> points[0] != -1, 20_000);
        assertEquals(122, points[0]);
    }

    @Test
    public void aSessionTheServerEndedIsClosedAtTheNextStart() throws Exception {
        String token = anaSignedIn();
        StandIn.server().sessions.close(token);

        startAgain();

        StandIn.idleMainLooperUntil(() -> !EMTingSDK.getInstance().checkIsUserLoggedInternally(), 20_000);
        assertEquals(null, PrivatePreferencesManager.getUserId(app));
        assertNotNull(StandIn.server().sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(app)));
        assertFalse(StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/whoami/").isEmpty());
    }

    private static List<Call> loyalty(String method) {
        List<Call> calls = StandIn.server().calls("gateway.transit.example", "emting/api/1/users/5e8f1a2b3c4d5e6f7a8b9c01/loyalty");
        calls.removeIf(call -> !call.method.equals(method));
        return calls;
    }
}
