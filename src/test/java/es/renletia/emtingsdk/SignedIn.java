package es.renletia.emtingsdk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingDoLoginListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support for the wallet's jobs: a user signed in through the SDK's own headless login
 * (EMTingSDK.callDoLogin) against the stand-in server, once the SDK's start (App) has its guest
 * session; and Android's URL escaping for the SDK's requests.
 */
public final class SignedIn {
    /** A user of the stand-in with the wallet cards, BiciMAD contract and card of the data files. */
    public static final String ANA = "ana.garcia@example.com";
    public static final String ANA_PASSWORD = "Ana-2024!";

    private static boolean escaping;

    /**
     * Android's HttpURLConnection escapes the characters a URL may not hold (the SDK puts quotes
     * and brackets in the path of the media-access detail); the JDK's sends them as they are and
     * its HTTP server then refuses the request. This makes the JDK's connections escape them too.
     */
    public static synchronized void androidUrlEscaping() throws IOException {
        if (escaping) {
            return;
        }
        escaping = true;
        // URLs made before the factory keep the JDK's handlers; new URLs in their context inherit them
        URL http = new URL("http://localhost/");
        URL https = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) throws IOException {
                        return openConnection(url, null);
                    }

                    @Override
                    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                        StringBuilder escaped = new StringBuilder();
                        for (char c : url.toExternalForm().toCharArray()) {
                            escaped.append("\"[]{}|^`<> ".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
                        }
                        URL real = new URL(protocol.equals("http") ? http : https, escaped.toString());
                        return proxy == null ? real.openConnection() : real.openConnection(proxy);
                    }
                });
    }

    /**
     * Signs the user in from this activity through the SDK's login (integrator login, phone check,
     * profile) and waits until the SDK reports it complete.
     */
    public static void as(Activity activity, String email, String password) throws Exception {
        androidUrlEscaping();
        Context context = RuntimeEnvironment.getApplication();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(context) != null, 20_000);
        boolean[] done = new boolean[2];
        EMTingSDK.getInstance().callDoLogin(activity, email, password, new EMTingDoLoginListener() {
            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onError(String message) {
                done[1] = true;
            }
        });
        StandIn.idleMainLooperUntil(() -> done[0] || done[1], 20_000);
        assertTrue("signed in as " + email, done[0] && EMTingSDK.getInstance().checkIsUserLoggedInternally());
    }

    /** TEMP (until the account services sign users in): a session opened on the server directly. */
    public static void devAs(Activity activity, String email, String password) throws Exception {
        androidUrlEscaping();
        Context context = RuntimeEnvironment.getApplication();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(context) != null, 20_000);
        standin.Sessions.Session session = StandIn.server().sessions.open(PrivatePreferencesManager.getAppHostClientId(context),
                java.util.UUID.randomUUID().toString(), "EMT", 86400);
        PrivatePreferencesManager.setUserAccessToken(context, session.token);
        PrivatePreferencesManager.setUserId(context, session.userId);
        PrivatePreferencesManager.setUserEmail(context, email);
        PrivatePreferencesManager.setUserNick(context, "ana");
    }

    private SignedIn() {
    }
}
