/*
 * Runs the BiciPark card screen under Robolectric. It signs in, takes the card's intent from
 * SignedIn.openCard, grants fine-location permission and injects a GPS fix before the screen is
 * built, so a position is ready when a request goes out. Each control press leads to a userRelay
 * request, which the StandIn server records and the test checks by its action and latitude
 * headers, and to a toast. The test then checks that Config.onlyHasOneCard survives a recreate and
 * is cleared once the back control is pressed and the activity is destroyed.
 */
package es.renletia.emtingsdk.activities.mWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ToggleButton;

import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.extras.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * At the BiciPark, the user's card opens the park's door to leave a bike and switches the
 * plug on, sending the phone's position.
 */
@RunWith(RobolectricTestRunner.class)
public class MWalletBiciParkTicketActivityTest {

    @Test
    public void theBiciParkCardOpensTheDoorAndSwitchesThePlug() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        Intent opened = SignedIn.openCard(host, "00", "BP");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Permission comes before the simulated fix, so the screen can read the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location atocha = new Location(LocationManager.GPS_PROVIDER);
        atocha.setLatitude(40.40670);
        atocha.setLongitude(-3.69060);
        atocha.setTime(System.currentTimeMillis());
        // The fix is injected through the LocationManager shadow, which reports it as the GPS
        // provider's latest location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(atocha);

        ActivityController<MWalletBiciParkTicketActivity> screen = Robolectric.buildActivity(MWalletBiciParkTicketActivity.class, opened).setup();
        MWalletBiciParkTicketActivity park = screen.get();
        park.findViewById(R.id.ambt_tv_leave_bike).performClick();
        StandIn.idleMainLooperUntil(() -> ShadowToast.getLatestToast() != null, 20_000);
        assertEquals(park.getString(R.string.action_done_correctly_cero), ShadowToast.getTextOfLatestToast());
        // The leave-bike press is the first relay call, so its action header is read from index 0.
        assertEquals("DOOR_OPEN_IN", StandIn.server().calls("pay.transit.example", "v1/bicipark/userRelay").get(0).header("action"));

        ToggleButton plug = park.findViewById(R.id.ambt_cb_plug);
        plug.performClick();
        // The wait needs both a second relay call and the plug's own toast text, because
        // action_done_correctly_cero from the door press is still the latest toast until then.
        StandIn.idleMainLooperUntil(() -> StandIn.server().calls("pay.transit.example", "v1/bicipark/userRelay").size() == 2
                && park.getString(R.string.action_done_correctly).equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // The latitude 40.40670 is sent as its double string, 40.4067, without the trailing zero.
        assertEquals("40.4067", StandIn.server().calls("pay.transit.example", "v1/bicipark/userRelay").get(1).header("latitude"));

        // turning the phone keeps the screen open as the only card's; its back control closes it
        screen.recreate();
        assertTrue(Config.onlyHasOneCard);
        screen.get().findViewById(R.id.ambt_btn_back).performClick();
        // Finishing only marks the activity; the controller drives pause, stop and destroy, after
        // which the flag must be false.
        screen.pause().stop().destroy();
        assertFalse(Config.onlyHasOneCard);
    }
}
