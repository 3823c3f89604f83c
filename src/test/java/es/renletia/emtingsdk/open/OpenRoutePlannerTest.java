/*
 * Checks that openRoutePlanner starts RoutePlannerActivity. The activity's WebView loads a planner
 * URL built from the guest session's token and the trip's parameters. Because the WebView fetches
 * nothing, the test then requests that same URL over HTTP to check the text of the plan.
 */
package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.RoutePlannerActivity;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host app opens the route planner for a trip. */
@RunWith(RobolectricTestRunner.class)
public class OpenRoutePlannerTest {

    /** The planner's web page opens with the guest session's token and shows the plan of the trip asked for. */
    @Test
    public void plannerPageOpensForTheTripWithTheSessionsToken() throws Exception {
        StandIn.server();
        Application app = RuntimeEnvironment.getApplication();
        // The guest token is part of the expected URL, so the test waits until it is stored.
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);

        EMTingSDK.getInstance().openRoutePlanner("-3.7038", "40.4168", "-3.6883", "40.4530", "bus", "2",
                "2024-05-31T09:15:00", "es", true);
        // openRoutePlanner takes no activity, so the start is recorded on the application. Its
        // intent is then used to build the screen.
        Intent planner = shadowOf(app).getNextStartedActivity();
        RoutePlannerActivity screen = Robolectric.buildActivity(RoutePlannerActivity.class, planner).setup().get();

        WebView page = screen.findViewById(R.id.arp_webview);
        // The arguments map in order. For example, "-3.7038" and "40.4168" become
        // from=-3.7038;40.4168, "bus" becomes kind, "2" becomes occupancy, the date becomes when,
        // "es" becomes lang and true becomes resume.
        assertEquals("https://multimodal-planner.example/" + PrivatePreferencesManager.getUserNoLoggedAccessToken(app)
                + "/?&from=-3.7038;40.4168&to=-3.6883;40.4530&kind=bus&occupancy=2&when=2024-05-31T09:15:00&lang=es&resume=true",
                shadowOf(page).getLastLoadedUrl());

        // what the page shows (Robolectric's WebView loads nothing): the plan between the two ends
        HttpURLConnection shown = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // A real HttpURLConnection to the loaded URL must answer 200 before the body is read as
        // UTF-8.
        assertEquals(200, shown.getResponseCode());
        String html = new String(shown.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Salida 09:15") && html.contains("Coge la línea 5 en 1398 (Sol-Sevilla)"));
    }
}
