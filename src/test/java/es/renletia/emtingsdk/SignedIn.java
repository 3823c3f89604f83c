package es.renletia.emtingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.renletia.emt.standin.StandIn;
import com.squareup.picasso.PicassoProvider;

import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingDoLoginListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingWalletDetailListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support for the wallet's jobs: a user signed in through the SDK's own headless login
 * (EMTingSDK.callDoLogin) against the stand-in server, once the SDK's start (App) has its guest
 * session; and what Android does that the JVM doesn't.
 */
public final class SignedIn {
    /** A user of the stand-in with the wallet cards, BiciMAD contract and card of the data files. */
    public static final String ANA = "ana.garcia@example.com";
    public static final String ANA_PASSWORD = "Ana-2024!";

    /** A client id for the app, as its keys would hold one. */
    public static final String CLIENT_ID = "WALLET-TEST-CLIENT";

    private static boolean android;

    /**
     * What Android does and the JVM doesn't, once per JVM. Android creates the providers of the
     * libraries' manifests at the app's start (Picasso's keeps the context that Picasso.get()
     * needs); Robolectric creates none by itself. Android's HttpURLConnection escapes the
     * characters a URL may not hold (the SDK puts quotes and brackets in the path of the
     * media-access detail); the JDK's sends them as they are and its HTTP server then refuses the
     * request, so the JDK's connections are made to escape them too.
     */
    public static synchronized void androidEnvironment() throws IOException {
        if (android) {
            return;
        }
        android = true;
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renletia.emt.com.squareup.picasso");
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
        androidEnvironment();
        Context context = RuntimeEnvironment.getApplication();
        // the SDK's start (App) is over once it registers the device with its guest session
        StandIn.idleMainLooperUntil(() -> StandIn.server().calls(Uri.parse(Constants.BASE_OPEN_API_URL).getHost(),
                        "v1/mobilitylabs/push/devices/register/").stream()
                .anyMatch(call -> call.header("accessToken") != null
                        && call.header("accessToken").equals(PrivatePreferencesManager.getUserNoLoggedAccessToken(context))), 20_000);
        // the app's client id, which App gives the SDK from its native keys (empty in the tests'
        // stand-in); the SDK keys the bus ticket's hashcode with its first 8 characters
        PrivatePreferencesManager.setAppHostClientId(context, CLIENT_ID);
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

    /**
     * Opens these access methods of the signed-in user as a host app does
     * (EMTingSDK.openWalletCardDetail); checks the code the SDK reports and returns the screen it
     * started.
     */
    public static Intent openCard(Activity host, String expectedCode, String... mediaAccess) throws Exception {
        String[] code = new String[1];
        EMTingSDK.getInstance().openWalletCardDetail(host, mediaAccess, new EMTingWalletDetailListener() {
            @Override
            public void onSuccess(EMTingListenerResponse response) {
                code[0] = response.getCode();
            }

            @Override
            public void onError(EMTingListenerResponse response) {
                code[0] = response.getCode();
            }

            @Override
            public void onWalletWasClosed() {
            }
        });
        StandIn.idleMainLooperUntil(() -> code[0] != null, 20_000);
        assertEquals(expectedCode, code[0]);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Waits until Picasso has put a picture into the view. Picasso hands its pictures on in
     * batches 200 ms apart, by the clock that Robolectric moves on only when told, so the clock
     * is moved on while waiting.
     */
    public static void untilPictureIn(ImageView view) throws InterruptedException {
        StandIn.idleMainLooperUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view.getDrawable() instanceof BitmapDrawable;
        }, 20_000);
    }

    private SignedIn() {
    }
}
