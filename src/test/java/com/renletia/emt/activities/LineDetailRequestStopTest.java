package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renletia.emt.R;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.fragments.LineInformationFragment_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.SignedIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;

/**
 * A signed-in user at stop 72 opens line 27 from the stop's row and asks its next bus to
 * stop there: the OpenAPI's answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LineDetailRequestStopTest {

    @Test
    public void aSignedInUserFromAStopRowAsksTheNextBusToStop() throws Exception {
        StandIn.server();
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted and the fix is simulated before any screen opens, so the
        // position is already known when the request is built; the asserted coorX and coorY come
        // from these two numbers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4198);
        fix.setLongitude(-3.6928);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        // at stop 72 the user signs in (the SDK's login), then taps the row of line 27
        StopDetailActivity_ stop = StopDetailActivityTest.open("72");
        // Signing in comes after the stop screen opens and before the row tap, because the line
        // detail shows the stop request only to a signed-in user arriving from a stop's line.
        SignedIn.as(stop, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        List<StopDetailsCompositionDTO> rows = StopDetailActivityTest.rows(stop);
        int row27 = 0;
        while (!rows.get(row27).getLine().equals("27")) {
            row27++;
        }
        StopDetailActivityTest.rowView(stop, row27).performClick();
        Intent detail = shadowOf(stop).getNextStartedActivity();
        LineDetailActivity_ line = Robolectric.buildActivity(LineDetailActivity_.class, detail).setup().get();
        // Idling lets the pager attach its fragments before getFragments is scanned for the
        // information page.
        shadowOf(Looper.getMainLooper()).idle();
        View information = null;
        for (Fragment fragment : line.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LineInformationFragment_) {
                information = fragment.requireView();
            }
        }
        View requestStop = information.findViewById(R.id.rl_solicitar_parada);
        assertEquals(View.VISIBLE, requestStop.getVisibility());
        assertEquals("Solicitar parada", ((TextView) ((ViewGroup) requestStop).getChildAt(0)).getText().toString());

        requestStop.performClick();
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(answer).getMessage().toString();
        assertTrue(message, message.startsWith("Parada solicitada: el autobús de la línea 27 hacia "));
        assertTrue(message, message.contains("parará en Cibeles-Casa de America (parada 72)"));

        // The check takes the first recorded call; coorX is the longitude and coorY the latitude,
        // compared through String.valueOf so they match the request's Double.toString text.
        Call request = StandIn.server().calls("openapi.transit.example", "v1/clients/requeststopbus/72/27/").get(0);
        assertEquals("5e8f1a2b3c4d5e6f7a8b9c01", request.header("userId"));
        assertEquals(String.valueOf(-3.6928), request.header("coorX"));
        assertEquals(String.valueOf(40.4198), request.header("coorY"));
    }
}
