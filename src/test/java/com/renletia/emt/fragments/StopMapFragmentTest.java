package com.renletia.emt.fragments;

import com.renletia.emt.activities.MainActivityStartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.RouteLine;
import com.renletia.emt.activities.LineDetailActivityTest;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.standin.StandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The stop map from the drawer, after the location disclosure and permission: the stops
 * around the user's position become markers, an area without stops has none; a tap on a stop's marker opens its sheet with its
 * lines, and ticking a line draws that line's route from the stop on.
 */
@RunWith(RobolectricTestRunner.class)
public class StopMapFragmentTest {

    /** Paseo de Recoletos, a few metres from stop 72 (Cibeles). */
    private static final LatLng USER = new LatLng(40.4199, -3.6929);
    private static final LatLng STOP_72 = new LatLng(40.41971, -3.69277);
    /** Casa de Campo, farther than the map's radius from every stop. */
    private static final LatLng NO_STOPS = new LatLng(40.4180, -3.7500);

    @Test
    public void stopsAroundTheUserThenAStopsLinesThenALinesRoute() throws Exception {
        StandIn.server();
        LineDetailActivityTest.appStarted();
        deviceFixAt(USER);

        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.STOP_MAP);
        // the app's disclosure first, then the system's permission request, answered "allow"
        AlertDialog disclosure = ShadowAlertDialog.getLatestAlertDialog();
        disclosure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main.onRequestPermissionsResult(MainActivity.PERMISSIONS_REQUEST_UBICATION,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        StopMapFragment_ fragment = (StopMapFragment_) MainActivity.currentFragment;
        StandIn.idleMainLooperUntil(() -> Config.savedStops != null, 20_000);
        assertTrue(contains(Config.savedStops, "72"));
        assertFalse(StandIn.server().calls("openapi.transit.example", "v2/transport/busemtmad/stops/arroundxy/").isEmpty());

        // moved to an area without stops, the map has none; back at stop 72, the user taps its marker
        SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(NO_STOPS, 18));
        StandIn.idleMainLooperUntil(() -> Config.savedStops.isEmpty(), 20_000);
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(STOP_72, 18));
        StandIn.idleMainLooperUntil(() -> contains(Config.savedStops, "72"), 20_000);
        View mapView = mapFragment.requireView();
        // the map fills the page; the sheet waits for a marker tap
        assertTrue(mapView.getHeight() > 0);
        assertEquals(View.GONE, fragment.mapButtonDialog.getVisibility());
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);

        TextView number = fragment.mapButtonDialog.findViewById(R.id.stop_number);
        StandIn.idleMainLooperUntil(() -> "Nº 72".equals(number.getText().toString()), 20_000);
        assertEquals(View.VISIBLE, fragment.mapButtonDialog.getVisibility());
        assertEquals("Cibeles-Casa de America", ((TextView) fragment.mapButtonDialog.findViewById(R.id.stop_name)).getText().toString());

        // the stop's lines, sorted 5, 27, N2; ticking 27 fetches its route
        RecyclerView lines = fragment.mapButtonDialog.findViewById(R.id.lines_booton_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, lines.getAdapter().getItemCount());
        RecyclerView.ViewHolder line27 = lines.findViewHolderForAdapterPosition(1);
        assertNotNull(line27);
        assertEquals("27", ((TextView) line27.itemView.findViewById(R.id.line_number)).getText().toString());
        line27.itemView.findViewById(R.id.line_color).performClick();

        StandIn.idleMainLooperUntil(() -> routeOf27() != null && routeOf27().getItems() != null, 20_000);
        assertFalse(StandIn.server().calls("openapi.transit.example", "v1/transport/busemtmad/lines/").isEmpty());
        // the route's stops of the stop's direction, from the route the server computed
        boolean fromStop72 = false;
        for (GetRouteLinesItemDTO item : routeOf27().getItems()) {
            fromStop72 |= item.getType() == 1 && "72".equals(item.getNode()) && item.getDirection().equals(routeOf27().getLineDirection());
        }
        assertTrue(fromStop72);
    }

    /**
     * The same map from a stop's detail: a tap on its mini map closes the detail, and the map opens
     * on that stop with its sheet, for a user who is not signed in as well.
     */
    @Test
    public void aTapOnAStopsMiniMapOpensTheMapOnThatStop() throws Exception {
        StandIn.server();
        LineDetailActivityTest.appStarted();
        grantLocationAt(USER);
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        StopDetailActivity_ stop = Robolectric.buildActivity(StopDetailActivity_.class,
                StopDetailActivity_.intent(RuntimeEnvironment.getApplication()).stopId("72").get()).setup().get();
        StandIn.idleMainLooperUntil(() -> miniMap(stop) != null && miniMap(stop).getView() != null, 20_000);
        View mini = miniMap(stop).requireView();
        tap(mini, mini.getWidth() / 2f, mini.getHeight() / 2f);
        assertTrue(stop.isFinishing());

        main.pause().resume();
        assertTrue(MainActivity.currentFragment instanceof StopMapFragment_);
        StopMapFragment_ fragment = (StopMapFragment_) MainActivity.currentFragment;
        TextView number = fragment.mapButtonDialog.findViewById(R.id.stop_number);
        StandIn.idleMainLooperUntil(() -> {
            // the map shows the stop a moment after its stops are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Nº 72".equals(number.getText().toString());
        }, 20_000);
        assertEquals(View.VISIBLE, fragment.mapButtonDialog.getVisibility());
    }

    /** The mini map of the stop detail's footer. */
    private static SupportMapFragment miniMap(StopDetailActivity_ stop) {
        for (Fragment fragment : stop.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StopDetailFooterViewMapFragment) {
                return (SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map);
            }
        }
        return null;
    }

    /** Location allowed, and the device's last fix at this point. */
    private static void grantLocationAt(LatLng point) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        deviceFixAt(point);
    }

    /** The device's last GPS fix at this point. */
    private static void deviceFixAt(LatLng point) {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(point.latitude);
        fix.setLongitude(point.longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    private static RouteLine routeOf27() {
        for (String name : Config.routeLinesByLineName.keySet()) {
            if (name.equals("27") || name.equals("027")) {
                return Config.routeLinesByLineName.get(name);
            }
        }
        return null;
    }

    private static boolean contains(java.util.List<StopDTO> stops, String id) {
        for (StopDTO stop : stops) {
            if (id.equals(stop.getStopId())) {
                return true;
            }
        }
        return false;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
