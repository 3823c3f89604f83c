package com.renletia.emt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.Sessions;

/**
 * The process start (App.onCreate) picks the production OpenAPI set, sets the service
 * defaults, the analytics session and the image loader, and hands the decoded OpenAPI keys to the
 * SDK, whose guest session the stand-in then holds for that client.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsTheDefaultsAndOpensTheSdkGuestSessionForTheAppsClient() throws Exception {
        StandIn.server();
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, App.getInstance());
        assertEquals(Const.OPENAPI_BASE_URL_PRO, Const.OPENAPI_BASE_URL);
        assertEquals(Const.EMT_PROXY_SERVER, System.getProperty("ServerURL"));
        assertEquals(app.getString(R.string.culture_info), System.getProperty("CULTURE"));
        assertEquals("true", System.getProperty("RELEASE"));
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(log -> log.msg.equals("session started")));

        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);
        Sessions.Session guest = StandIn.server().sessions.find(PrivatePreferencesManager.getUserNoLoggedAccessToken(app));
        assertNotNull(guest);
        assertEquals(new String(Base64.decode(Const.openApiXClientId, Base64.DEFAULT)), guest.clientId);
    }
}
