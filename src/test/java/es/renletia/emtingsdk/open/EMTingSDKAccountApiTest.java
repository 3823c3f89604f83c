/*
 * Each test starts a guest session, calls one of the SDK's asynchronous account methods, and idles
 * the main looper until a listener puts either a value or an error into the shared answer slot.
 * The first test asks for the app's token twice and compares the number of login calls recorded by
 * the StandIn server. The second signs Ana in, checks her token and her profile, then ends her
 * session on the server and expects the token request to fail with code "80".
 */
package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the SDK gives its host app through its API: the app's access token (client
 * credentials), the signed-in user's token while the server knows it, and a user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EMTingSDKAccountApiTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One slot shared by every listener in a test. It holds a String, a UsersIDGetResponse or an
     * EMTingListenerResponse, so it must be set back to null before each new call, because each
     * wait stops at the first non-null value.
     */
    private final Object[] answer = new Object[1];

    /** The app's token is a session of the server, served again from the cache while valid. */
    @Test
    public void theAppsAccessTokenIsASessionOfTheServerAndIsReused() throws Exception {
        AccountSupport.guestSession();
        EMTingStringListener listener = new EMTingStringListener() {
            @Override
            public void onSuccess(String token) {
                answer[0] = token;
            }

            @Override
            public void onError(EMTingListenerResponse error) {
                answer[0] = error;
            }
        };
        EMTingSDK.getInstance().getAccessToken(PrivatePreferencesManager.getAppHostClientId(app), PrivatePreferencesManager.getAppHostPasskey(app), listener);
        // If onError fired instead, the slot holds an EMTingListenerResponse and the cast on the
        // next line fails with a ClassCastException.
        StandIn.idleMainLooperUntil(() -> answer[0] != null, 20_000);
        String token = (String) answer[0];
        assertNotNull(StandIn.server().sessions.find(token));
        // The login count is taken after the first token, so the second request can be checked for
        // adding no new login.
        int logins = StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/login/").size();

        // Without this reset the next wait would return at once with the old token.
        answer[0] = null;
        EMTingSDK.getInstance().getAccessToken(PrivatePreferencesManager.getAppHostClientId(app), PrivatePreferencesManager.getAppHostPasskey(app), listener);
        StandIn.idleMainLooperUntil(() -> answer[0] != null, 20_000);
        assertEquals(token, answer[0]);
        assertEquals(logins, StandIn.server().calls("openapi.transit.example", "v2/mobilitylabs/user/login/").size());
    }

    /**
     * The signed-in user's token is given while the server knows the session, and not once
     * it has ended; the app (level above 1) reads a user's profile.
     */
    @Test
    public void theUsersTokenIsGivenOnlyWhileTheServerKnowsItAndTheProfileIsRead() throws Exception {
        AccountSupport.guestSession();
        // Signing in through the login screen stores the user's token in private preferences,
        // which gives the value expected below.
        SignedIn.as(Robolectric.buildActivity(LoginNewMPassActivity.class).setup().get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);
        String token = PrivatePreferencesManager.getUserAccessToken(app);
        EMTingStringListener listener = new EMTingStringListener() {
            @Override
            public void onSuccess(String value) {
                answer[0] = value;
            }

            @Override
            public void onError(EMTingListenerResponse error) {
                answer[0] = error;
            }
        };
        EMTingSDK.getInstance().getUserAccessToken(listener);
        StandIn.idleMainLooperUntil(() -> answer[0] != null, 20_000);
        assertEquals(token, answer[0]);

        answer[0] = null;
        // The profile is requested with the app's client id and passkey together with the stored
        // user id.
        EMTingSDK.getInstance().getProfile(PrivatePreferencesManager.getAppHostClientId(app), PrivatePreferencesManager.getAppHostPasskey(app),
                PrivatePreferencesManager.getUserId(app), new EMTingUserResponseListener() {
                    @Override
                    public void onSuccess(UsersIDGetResponse user) {
                        answer[0] = user;
                    }

                    @Override
                    public void onError(EMTingListenerResponse error) {
                        answer[0] = error;
                    }
                });
        StandIn.idleMainLooperUntil(() -> answer[0] != null, 20_000);
        assertEquals("Ana", ((UsersIDGetResponse) answer[0]).getName());

        // Only the server's session ends here, so the SDK has to learn of it from the server. The
        // answer arrives through onError, and a success would fail the cast below.
        StandIn.server().sessions.close(token);
        answer[0] = null;
        EMTingSDK.getInstance().getUserAccessToken(listener);
        StandIn.idleMainLooperUntil(() -> answer[0] != null, 20_000);
        assertEquals("80", ((EMTingListenerResponse) answer[0]).getCode());
    }
}
