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

import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingDoLoginListener;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingWalletDetailListener;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support for the wallet's jobs: a user signed in through the SDK's own headless login
 * (EMTingSDK.callDoLogin) against the stand-in server, once the SDK's start (App) has its guest
 * session.
 */
public final class SignedIn {
    /** A user of the stand-in with the wallet cards, BiciMAD contract and card of the data files. */
    public static final String ANA = "ana.garcia@example.com";
    public static final String ANA_PASSWORD = "Ana-2024!";

    /** A client id for the app, as its keys would hold one. */
    public static final String CLIENT_ID = "WALLET-TEST-CLIENT";

    /**
     * Signs the user in from this activity through the SDK's login (integrator login, phone check,
     * profile) and waits until the SDK reports it complete.
     */
    public static void as(Activity activity, String email, String password) throws Exception {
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
