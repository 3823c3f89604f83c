package com.google.android.gms.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the stop map rests on: the map arrives through getMapAsync, a camera move is followed by
 * one onCameraIdle (which loads the stops around the target), and a tap on a stop's marker reaches
 * the marker listener.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapTest {

    @Test
    public void cameraMovesEndInIdleAndMarkerTapsReachTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportMapFragment fragment = SupportMapFragment.newInstance();
        GoogleMap[] ready = new GoogleMap[1];
        fragment.getMapAsync(map -> ready[0] = map);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ready[0];
        assertNotNull(map);
        View view = fragment.requireView();
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1200);

        int[] idles = new int[1];
        map.setOnCameraIdleListener(() -> idles[0]++);
        LatLng stop = new LatLng(40.4168, -3.7038);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(stop, 16f));
        map.animateCamera(CameraUpdateFactory.newLatLng(stop));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, idles[0]);
        assertEquals(stop, map.getCameraPosition().target);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);

        Marker marker = map.addMarker(new MarkerOptions().position(stop).title("72"));
        Marker[] clicked = new Marker[1];
        map.setOnMarkerClickListener(m -> {
            clicked[0] = m;
            return true;
        });
        LatLng[] mapClick = new LatLng[1];
        map.setOnMapClickListener(point -> mapClick[0] = point);

        tap(view, 400, 600);
        assertSame(marker, clicked[0]);

        tap(view, 400, 100);
        assertNotNull(mapClick[0]);
        assertEquals(stop.longitude, mapClick[0].longitude, 1e-9);
        assertEquals(true, mapClick[0].latitude > stop.latitude);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
