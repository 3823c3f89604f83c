package com.renletia.emt.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Base64;

import com.renletia.emt.Const;
import com.renletia.emt.newModel.ConversionNewToOldObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Call;
import standin.StandInServer;

/** The app's OpenAPI login (ConversionNewToOldObject) reaches the stand-in server and gets its token. */
@RunWith(RobolectricTestRunner.class)
public class OpenApiLoginTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.server();
    }

    @Test
    public void theAppsLoginGetsATokenThatTheStandInIssued() throws Exception {
        StandInServer server = StandIn.server();

        String token = ConversionNewToOldObject.getAccessToken();

        // a live session of the stand-in, which its other services accept
        assertNotNull(server.sessions.find(token));
        List<Call> logins = server.calls("openapi.transit.example", Const.OPENAPI_LOGIN);
        assertEquals("GET", logins.get(0).method);
        assertEquals(new String(Base64.decode(Const.openApiXClientId, Base64.DEFAULT)), logins.get(0).header("X-ClientId"));
    }
}
