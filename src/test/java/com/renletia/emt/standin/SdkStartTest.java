package com.renletia.emt.standin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import standin.Call;
import standin.StandInServer;

/**
 * The SDK's start (EMTingSDK.init, run by App.onCreate) against the stand-in server: guest login,
 * the app-status version gate, then the push device registration with the guest token.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.server();
    }

    @Test
    public void appStartOpensAGuestSessionPassesTheVersionGateAndRegistersTheDevice() throws Exception {
        StandInServer server = StandIn.server();
        Context context = RuntimeEnvironment.getApplication();

        // the registration comes only after the gate let the app go on (verifyEndApp)
        StandIn.idleMainLooperUntil(() -> registeredWith(server, PrivatePreferencesManager.getUserNoLoggedAccessToken(context)), 20_000);

        assertNotNull(server.sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(context)));
        assertFalse(server.calls("pay.transit.example", "v2/app/status").isEmpty());
    }

    private static boolean registeredWith(StandInServer server, String token) {
        for (Call call : server.calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/")) {
            if (token != null && token.equals(call.header("accessToken"))) {
                return true;
            }
        }
        return false;
    }
}
