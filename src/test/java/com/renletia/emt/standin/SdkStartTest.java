package com.renletia.emt.standin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Call;
import standin.StandInServer;

/**
 * The SDK's start (EMTingSDK.init, which App.onCreate runs) against the stand-in server: guest
 * login, then the app-status version gate, which must let this version go on to the push device
 * registration.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.server();
    }

    @Test
    public void appStartOpensAGuestSessionAndPassesTheVersionGate() throws Exception {
        StandInServer server = StandIn.server();
        Context context = RuntimeEnvironment.getApplication();

        // the SDK registers the device only once the gate has let the app go on
        StandIn.idleMainLooperUntil(() -> sentWith(server, PrivatePreferencesManager.getUserNoLoggedAccessToken(context)), 20_000);

        assertNotNull(server.sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(context)));
        List<Call> status = server.calls("pay.transit.example", "v2/app/status");
        assertTrue(status.get(status.size() - 1).answer.text().contains("\"code\":\"00\""));
    }

    /** Whether the device registration went out with this guest token. */
    private static boolean sentWith(StandInServer server, String token) {
        for (Call call : server.calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/")) {
            if (token != null && token.equals(call.header("accessToken"))) {
                return true;
            }
        }
        return false;
    }
}
