package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.fragments.LineInformationFragment_;
import com.renletia.emt.fragments.LineIssuesFragment_;
import com.renletia.emt.fragments.LineRouteFragment_;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Call;

/**
 * The detail of line 27 towards Plaza Castilla, as the direction picker opens it: today's
 * frequency and first/last bus, the route and its stops, the line's incidents, the route diagram.
 */
@RunWith(RobolectricTestRunner.class)
public class LineDetailActivityTest {

    /** The intent of LineDirectionsActivity.openDirection1 for line 027. */
    private static Intent line27TowardsB() {
        return LineDetailActivity_.intent(RuntimeEnvironment.getApplication())
                .lineId("027").lineDirection("B").lineColor("1976D2").lineForecolor("FFFFFF")
                .lineName("PLAZA CASTILLA").lineNumber("27").get();
    }

    private static LineDetailActivity_ open() throws InterruptedException {
        StandIn.server();
        appStarted();
        return Robolectric.buildActivity(LineDetailActivity_.class, line27TowardsB()).setup().get();
    }

    /**
     * Waits for the end of the app's start, the device registered under its guest session, so that
     * no answer to one test's start reaches the next test's application.
     */
    public static void appStarted() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        StandIn.idleMainLooperUntil(() -> {
            String guest = PrivatePreferencesManager.getUserNoLoggedAccessToken(app);
            for (Call call : StandIn.server().calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/")) {
                if (guest != null && guest.equals(call.header("accessToken"))) {
                    return true;
                }
            }
            return false;
        }, 20_000);
    }

    private static <T extends Fragment> T page(LineDetailActivity_ activity, int index, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void informationShowsTodaysFrequencyAndFirstAndLastBus() throws Exception {
        LineDetailActivity_ activity = open();
        View information = page(activity, 0, LineInformationFragment_.class).requireView();
        TextView frequency = information.findViewById(R.id.tv_line_frequency);
        StandIn.idleMainLooperUntil(() -> frequency.getText().length() > 0, 20_000);

        // network.json's timetable of line 027 for today's day type
        JSONObject network = network();
        JSONObject today = network.getJSONArray("lines").getJSONObject(0)
                .getJSONObject("timetable").getJSONObject(dayType(network, LocalDate.now()));
        assertEquals(today.getInt("minFrequency") + " - " + today.getInt("maxFrequency") + " min", frequency.getText().toString());
        assertEquals(today.getString("start"), ((TextView) information.findViewById(R.id.tv_first_departure)).getText().toString());
        assertEquals(today.getString("end"), ((TextView) information.findViewById(R.id.tv_last_departure)).getText().toString());
        // no stop request from the line list: only from a stop's line, signed in
        assertEquals(View.GONE, information.findViewById(R.id.rl_solicitar_parada).getVisibility());
    }

    @Test
    public void routeListsTheStopsTowardsTheDirectionAndAStopOpensItsArrivals() throws Exception {
        LineDetailActivity_ activity = open();
        LineRouteFragment_ route = page(activity, 1, LineRouteFragment_.class);
        ListView stops = route.requireView().findViewById(R.id.stop_list);
        StandIn.idleMainLooperUntil(() -> stops.getAdapter() != null && stops.getAdapter().getCount() > 0, 20_000);

        // direction 1 of line 027 in network.json, towards Plaza Castilla
        String[] expected = {"2701", "2702", "72", "73", "74", "75"};
        assertEquals(expected.length, stops.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((StopDTO) stops.getAdapter().getItem(i)).getStopId());
        }
        assertEquals("Cibeles-Casa de America", ((StopDTO) stops.getAdapter().getItem(2)).getName());
        // ticking "follow my position" asks for the location and keeps the page
        route.requireView().findViewById(R.id.follow_position_btn).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // the menu switches the map for the list; a stop of the list opens its arrivals
        assertEquals(View.GONE, stops.getVisibility());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.show_list));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, stops.getVisibility());
        // the list has the page's room under its follow box (no dead "Lista" button, no blank)
        View page = route.requireView();
        assertEquals(page.getHeight() - page.findViewById(R.id.follow_position_btn).getHeight(), stops.getHeight());
        stops.getAdapter().getView(2, null, stops).performClick();
        Intent arrivals = shadowOf(activity).getNextStartedActivity();
        assertEquals(StopDetailActivity_.class.getName(), arrivals.getComponent().getClassName());
        assertEquals("72", arrivals.getStringExtra("stopId"));
    }

    @Test
    public void issuesListTheIncidentsInForceOnTheLine() throws Exception {
        LineDetailActivity_ activity = open();
        View issues = page(activity, 2, LineIssuesFragment_.class).requireView();
        ListView list = issues.findViewById(R.id.line_issues_list_view);
        StandIn.idleMainLooperUntil(() -> issues.findViewById(R.id.loading_view).getVisibility() == View.GONE, 20_000);

        // the two incidents of network.json that name line 027
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Desvio de la linea 27 por obras en Paseo del Prado", ((RssItemEMT) list.getAdapter().getItem(0)).getTitle());
        assertEquals(View.GONE, issues.findViewById(R.id.empty_view).getVisibility());
        assertFalse(StandIn.server().calls("openapi.transit.example", "v1/transport/busemtmad/lines/incidents/027").isEmpty());
    }

    @Test
    public void theDiagramButtonShowsTheImageOfTheOperatorsServer() throws Exception {
        LineDetailActivity_ activity = open();
        View information = page(activity, 0, LineInformationFragment_.class).requireView();
        information.findViewById(R.id.btn_show_route_diagram).performClick();
        Intent diagram = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDiagramActivity_.class.getName(), diagram.getComponent().getClassName());

        LineDiagramActivity_ screen = Robolectric.buildActivity(LineDiagramActivity_.class, diagram).setup().get();
        ImageView image = screen.findViewById(R.id.diagram_image);
        StandIn.idleMainLooperUntil(() -> image.getDrawable() instanceof BitmapDrawable, 20_000);

        // the direction is the other one of the line detail's; 6 stops give 40 x 7 pixels
        assertFalse(StandIn.server().calls("www.bus-operator.example", "data/mapasLineas/linea27A.png").isEmpty());
        assertEquals(280, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
    }

    /** The stand-in's bus network, stubs/server/data/network.json. */
    static JSONObject network() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data", "stubs/server/data"),
                "network.json")), StandardCharsets.UTF_8));
    }

    /** network.json's day type of a date: FE on its holidays and Sundays, SA on Saturdays, else LA. */
    static String dayType(JSONObject network, LocalDate day) throws Exception {
        JSONArray holidays = network.getJSONArray("holidays");
        for (int i = 0; i < holidays.length(); i++) {
            if (holidays.getString(i).equals(day.toString())) {
                return "FE";
            }
        }
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? "FE" : day.getDayOfWeek() == DayOfWeek.SATURDAY ? "SA" : "LA";
    }
}
