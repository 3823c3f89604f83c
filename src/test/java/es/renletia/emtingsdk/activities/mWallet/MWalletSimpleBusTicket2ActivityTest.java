/*
 * Exercises the bus card screen under Robolectric, opened from the drawer entry or from
 * EMTingSDK.openValidateBusTicket. It requests a QR from qr/generator and renews it once its time
 * runs out. Feeding the bus QR to the camera fragment leads to a sale. The StandIn server keeps
 * every request in order, so the tests read bodies, headers and answers of the qr/generator,
 * qr/imageforuse and sellticket calls. Toggling payment approval switches between a declined and
 * an accepted sale. scanTheBusAndAccept holds the dialog sequence both sales share. The second
 * test checks that the host's listener hears a destroy as a close but not a recreate.
 */
package es.renletia.emtingsdk.activities.mWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivityStartTest;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;
import es.renletia.emtingsdk.fragments.mWallet.QrInFrontOfCamera;
import es.renletia.emtingsdk.open.EMTingListenerResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.EMTingWalletDetailListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;
import standin.StandInServer;

/**
 * "validate travel" in the app's drawer opens the user's bus card: the card's QR for the
 * trips chosen, renewed when its time is over, and the purchase of a trip by scanning the bus's QR code, which the payment
 * server declines until payments are approved, with the bought ticket's receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class MWalletSimpleBusTicket2ActivityTest {
    /**
     * The text QrInFrontOfCamera hands to the camera fragment on every scan; the confirmation's
     * price assertion is tied to it.
     */
    private static final String BUS_QR = "Q0150L0027-COCHERA-4711";

    @Test
    public void validateTravelShowsTheCardsQrAndBuysATripByScanningTheBus() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);

        // The drawer click starts the ticket screen asynchronously, so the next line waits for the
        // recorded intent.
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.VALIDATE_TRAVEL);
        StandIn.idleMainLooperUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20_000);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MWalletSimpleBusTicket2Activity.class.getName(), opened.getComponent().getClassName());

        MWalletSimpleBusTicket2Activity ticket = Robolectric.buildActivity(MWalletSimpleBusTicket2Activity.class, opened).setup().get();
        ImageView qr = ticket.findViewById(R.id.amst_qr_image);
        // Both conditions are needed: the image view can be visible before its drawable is set.
        StandIn.idleMainLooperUntil(() -> qr.getVisibility() == View.VISIBLE && qr.getDrawable() != null, 20_000);
        List<Call> generated = server.calls("api.passport.example", "v1/transportcard/qr/generator");
        // The first generator call, before any plus press, asks for one ticket.
        assertEquals(1, JsonParser.parseString(generated.get(0).body).getAsJsonObject().get("qtyTickets").getAsInt());
        assertEquals("Bus EMT", ((TextView) ticket.findViewById(R.id.amsbt_tv_card_idetify)).getText().toString());
        // the ticket types of the development environment stay hidden in production
        assertFalse(ticket.findViewById(R.id.qr_single_selection).isShown());

        // "how to validate" opens its page, whose back control closes it
        ticket.findViewById(R.id.mwm_tv_how).performClick();
        // Built from the intent the how-to click recorded, then closed through its own back
        // control.
        MWalletValidateAccessActivity how = Robolectric.buildActivity(MWalletValidateAccessActivity.class, shadowOf(ticket).getNextStartedActivity()).setup().get();
        how.findViewById(R.id.amva_btn_back).performClick();
        assertTrue(how.isFinishing());
        AccountSupport.idle();

        // three trips: the QR the server makes carries three; it is made anew when its time is over
        ticket.findViewById(R.id.amsbt_btn_plus).performClick();
        AccountSupport.idle();
        // Two plus presses take the count from one to three. The wait looks for an imageforuse
        // call with header units 3 that already has an answer, so the three-trip QR has been
        // served.
        ticket.findViewById(R.id.amsbt_btn_plus).performClick();
        StandIn.idleMainLooperUntil(() -> server.calls("api.passport.example", "v1/transportcard/qr/imageforuse").stream()
                .anyMatch(call -> "3".equals(call.header("units")) && call.answer != null), 20_000);
        // made counts generator calls so far. After 30 seconds of main-looper time, a larger count
        // shows the QR was requested again.
        int made = server.calls("api.passport.example", "v1/transportcard/qr/generator").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StandIn.idleMainLooperUntil(() -> server.calls("api.passport.example", "v1/transportcard/qr/generator").size() > made, 20_000);

        // Camera permission is granted before the first scan opens the camera fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Payments are not approved yet, so this first sale fails and its dialog shows
        // sell_ticket_error followed by " (-1)".
        Dialog declined = scanTheBusAndAccept(ticket);
        assertEquals(ticket.getString(R.string.sell_ticket_error) + " (-1)",
                ((TextView) declined.findViewById(R.id.dme_tv_error)).getText().toString());
        // The error dialog is closed so the next scan's dialog is the latest one.
        StandIn.tap(declined.findViewById(R.id.dme_btn_close));

        server.setPaymentsApproved(true);
        Dialog bought = scanTheBusAndAccept(ticket);
        assertNotNull(bought.findViewById(R.id.dmst_btn_accept));
        List<Call> sales = server.calls("pay.transit.example", "v1/payment/qrcodesdk/sellticket/");
        // Two sale calls: index 0 is the declined one and index 1 the approved one, whose hashcode
        // header must be non-empty.
        assertEquals(2, sales.size());
        assertTrue(sales.get(1).header("hashcode").length() > 0);

        // it says the ticket was bought; its Aceptar fetches the receipt of that locator, saves it and opens it
        assertEquals(ticket.getString(R.string.wallet_ticket_bought),
                ((TextView) ((ViewGroup) bought.findViewById(R.id.dmst_btn_accept).getParent()).getChildAt(0)).getText().toString());
        // Aceptar causes a third call on the same sellticket path, which asks for the receipt.
        StandIn.tap(bought.findViewById(R.id.dmst_btn_accept));
        // The locator comes from the approved sale's answer, under data.locator.
        String locator = JsonParser.parseString(sales.get(1).answer.text()).getAsJsonObject().getAsJsonObject("data").get("locator").getAsString();
        StandIn.idleMainLooperUntil(() -> shadowOf(ticket).peekNextStartedActivity() != null, 20_000);
        // Index 2 is the receipt request, and its locatorId header must match the bought ticket.
        assertEquals(locator, server.calls("pay.transit.example", "v1/payment/qrcodesdk/sellticket/").get(2).header("locatorId"));
        Intent receipt = shadowOf(ticket).getNextStartedActivity();
        assertEquals(MWalletTicketPDFActivity.class.getName(), receipt.getComponent().getClassName());
        // The receipt file travels as a serializable extra named after the locator, and its bytes
        // must start with the PDF header.
        File pdf = (File) receipt.getSerializableExtra("pdf_ticket");
        assertEquals(locator + ".pdf", pdf.getName());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));

        // the receipt screen draws the ticket's page; its Volver closes it
        MWalletTicketPDFActivity shown = Robolectric.buildActivity(MWalletTicketPDFActivity.class, receipt).setup().get();
        Bitmap page = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.amtp_view_pdf)).getDrawable()).getBitmap();
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // At least one non-white pixel shows the page was drawn into the bitmap.
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel != Color.WHITE));
        assertFalse(shown.isFinishing());
        StandIn.tap(shown.findViewById(R.id.amtp_btn_back));
        assertTrue(shown.isFinishing());
    }

    /** The host that opened the ticket screen (EMTingSDK.openValidateBusTicket) hears when it closes. */
    @Test
    public void theHostHearsWhenTheTicketScreenCloses() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // A one-element array lets the anonymous listener record the close for the assertions.
        boolean[] closed = {false};
        EMTingSDK.getInstance().openValidateBusTicket(main, new String[] {"6"}, new EMTingWalletDetailListener() {
            @Override
            public void onSuccess(EMTingListenerResponse response) {
            }

            @Override
            public void onError(EMTingListenerResponse response) {
            }

            @Override
            public void onWalletWasClosed() {
                closed[0] = true;
            }
        });
        // openValidateBusTicket starts the screen asynchronously, so the looper is idled until the
        // intent is recorded.
        StandIn.idleMainLooperUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 20_000);

        ActivityController<MWalletSimpleBusTicket2Activity> ticket = Robolectric.buildActivity(MWalletSimpleBusTicket2Activity.class, shadowOf(main).getNextStartedActivity()).setup();
        // turning the phone makes the screen anew, which is no close
        ticket.recreate();
        // A recreate destroys the old instance, yet the listener must not have been told of a
        // close.
        assertFalse(closed[0]);
        ticket.destroy();

        // A plain destroy with no recreate is what the host hears as the close.
        assertTrue(closed[0]);
    }

    /** Reads the bus's QR with the camera, accepts the price it asks about and returns the dialog of the sale's result. */
    private static Dialog scanTheBusAndAccept(MWalletSimpleBusTicket2Activity ticket) throws Exception {
        // The details control adds the camera fragment to container_fragment asynchronously. The
        // wait needs both the fragment and its view before a QR can be fed.
        ticket.findViewById(R.id.rqc_tv_details).performClick();
        StandIn.idleMainLooperUntil(() -> ticket.getSupportFragmentManager().findFragmentById(R.id.container_fragment) != null
                && ticket.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getView() != null, 20_000);
        // Hands BUS_QR to the fragment as if its camera had read it.
        QrInFrontOfCamera.show((MWalletQRCameraFragment) ticket.getSupportFragmentManager().findFragmentById(R.id.container_fragment), BUS_QR);
        // The confirmation is recognised by its yes button, so other dialogs that are showing do
        // not match.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dmst_btn_yes) != null, 20_000);
        // The expected price is formatted with the default locale's currency format.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        // the price is the QR's characters 1-4 in cents
        assertEquals(ticket.getString(R.string.wallet_ticket_confirmation, NumberFormat.getCurrencyInstance().format(1.50)),
                ((TextView) confirmation.findViewById(R.id.dmst_tv_question)).getText().toString());
        confirmation.findViewById(R.id.dmst_btn_yes).performClick();
        // The result is the next showing dialog other than the confirmation: the error dialog or
        // the bought one.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != confirmation && ShadowDialog.getLatestDialog().isShowing(), 20_000);
        return ShadowDialog.getLatestDialog();
    }
}
