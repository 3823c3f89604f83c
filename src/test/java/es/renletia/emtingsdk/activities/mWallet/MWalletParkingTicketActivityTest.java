/*
 * Checks the parking card screen under Robolectric. The QR image appears after a qr/generator
 * request whose JSON body names the transport code and one ticket. A recreate keeps
 * Config.onlyHasOneCard set until the back control and a destroy clear it. The second test listens
 * on SolusoftHttpClient's main Volley queue and moves the main looper's clock two minutes ahead.
 * It checks that no qr/generator request is queued after destruction, both after a normal destroy
 * and when the screen is left while its QR request is still in flight.
 */
package es.renletia.emtingsdk.activities.mWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.extras.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The user's parking card shows the QR that opens the car park, for one entry. */
@RunWith(RobolectricTestRunner.class)
public class MWalletParkingTicketActivityTest {

    @Test
    public void theParkingCardShowsItsQr() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        Intent opened = SignedIn.openCard(host, "00", "P");
        // The card type P leads openCard to an intent for the parking activity.
        assertEquals(MWalletParkingTicketActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<MWalletParkingTicketActivity> screen = Robolectric.buildActivity(MWalletParkingTicketActivity.class, opened).setup();
        MWalletParkingTicketActivity parking = screen.get();
        ImageView qr = parking.findViewById(R.id.ampt_iv_qr);
        // The QR arrives asynchronously, and the drawable is set only once it is loaded.
        StandIn.idleMainLooperUntil(() -> qr.getDrawable() != null, 20_000);

        assertEquals("Parking EMT", ((TextView) parking.findViewById(R.id.ampt_tv_description)).getText().toString());
        JsonObject asked = JsonParser.parseString(StandIn.server().calls("api.passport.example", "v1/transportcard/qr/generator")
                .get(0).body).getAsJsonObject();
        // The transport code is a fixed value, so this depends on the card data the server returns
        // for the account.
        assertEquals("5B0C7E51-2A4D-4C55-9E0A-51A8C1A2F001", asked.get("CD_TRANSPORTCODE").getAsString());
        assertEquals(1, asked.get("qtyTickets").getAsInt());

        // turning the phone keeps the screen open as the only card's; its back control closes it
        screen.recreate();
        assertTrue(Config.onlyHasOneCard);
        // The recreated activity is a new instance, so its own ImageView is looked up and waited
        // on; the earlier qr belongs to the destroyed one.
        ImageView turned = screen.get().findViewById(R.id.ampt_iv_qr);
        StandIn.idleMainLooperUntil(() -> turned.getDrawable() != null, 20_000);
        screen.get().findViewById(R.id.ampt_btn_back).performClick();
        screen.pause().stop().destroy();
        assertFalse(Config.onlyHasOneCard);
    }

    /** A parking screen destroyed by the system (a rotation) asks for no new QR when its refresh time comes. */
    @Test
    public void aDestroyedParkingScreenAsksForNoMoreQrs() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        ActivityController<MWalletParkingTicketActivity> parking = Robolectric.buildActivity(MWalletParkingTicketActivity.class, SignedIn.openCard(host, "00", "P")).setup();
        ImageView qr = parking.get().findViewById(R.id.ampt_iv_qr);
        StandIn.idleMainLooperUntil(() -> qr.getDrawable() != null, 20_000);

        // The screen is destroyed before the listener is added, so only requests queued after
        // destruction are collected.
        parking.pause().stop().destroy();
        List<String> queued = new ArrayList<>();
        // The listener hears every queue event; only REQUEST_QUEUED URLs are kept.
        SolusoftHttpClient.getInstance().getMainQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                queued.add(request.getUrl());
            }
        });
        // idleFor advances the main looper two minutes, running any delayed refresh that was
        // posted; none may queue qr/generator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // queued.toString() is the failure message, so a failing run shows every URL that was
        // queued.
        assertTrue(queued.toString(), queued.stream().noneMatch(url -> url.contains("qr/generator")));

        // closed with its back control while the QR still loads: the late QR schedules no refresh
        List<String> answered = new ArrayList<>();
        // A second listener collects finished URLs; the first one stays registered and keeps
        // filling queued.
        SolusoftHttpClient.getInstance().getMainQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                answered.add(request.getUrl());
            }
        });
        ActivityController<MWalletParkingTicketActivity> left = Robolectric.buildActivity(MWalletParkingTicketActivity.class, SignedIn.openCard(host, "00", "P")).setup();
        // Back is pressed straight after setup, before the QR answer can arrive.
        left.get().findViewById(R.id.ampt_btn_back).performClick();
        left.pause().stop().destroy();
        // Waits for the late qr/imageforuse answer, the point at which a refresh could be
        // scheduled.
        StandIn.idleMainLooperUntil(() -> answered.stream().anyMatch(url -> url.contains("qr/imageforuse")), 20_000);
        // Cleared so only requests queued after that late answer count.
        queued.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(queued.toString(), queued.stream().noneMatch(url -> url.contains("qr/generator")));
    }
}
