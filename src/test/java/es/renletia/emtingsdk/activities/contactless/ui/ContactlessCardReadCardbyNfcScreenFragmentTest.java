/*
 * Runs the SDK's contactless screens under Robolectric with a shadow NFC adapter that is present
 * and on, and dispatches mock NFC-A tags to it as cards held to the phone. Every test starts with
 * nfcOn(); three then reach the reader fragment through bicimadReader(), which signs in, opens the
 * cards activity and clicks through to the reader, and one builds the card detail activity alone.
 * Results are read from the views, from the adapter's reader mode and from the update calls
 * StandIn.server() records, whose JSON body holds the card first in its rfid array.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.registernfccard.CardDetailNFCActivity;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * On a phone with NFC on, the user holds a BiciMAD card to it; the SDK's NFC reader (the
 * MPass library, EMTingSDK.starNFC) reads its id, which is added to the user's cards. The SDK's card
 * detail page (openNativeCardDetailWNFC) shows the number read and Aplicar only once a card is read,
 * and takes them back on a failed read.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactlessCardReadCardbyNfcScreenFragmentTest {
    /**
     * Seven id bytes for every readable mock tag; the tests expect the card code read from them to
     * be these bytes as upper-case hex, two digits per byte, 14 characters in all.
     */
    private static final byte[] UID = {0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F, 0x61};

    @Test
    public void aCardHeldToThePhoneIsReadAndAdded() throws Exception {
        NfcAdapter nfc = nfcOn();
        ContactlessCardsActivity cards = bicimadReader();
        // The reader fragment must fill fragment_container, and the adapter must already be in the
        // reader mode bicimadReader left it in, before any tag is dispatched.
        assertEquals(ContactlessCardReadCardbyNfcScreenFragment.class, shown(cards).getClass());
        assertEquals(true, shadowOf(nfc).isInReaderMode());

        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(UID, new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L));
        // The read and the update call end off the main thread, so the main looper is idled until
        // the confirm dialog, told apart by its title view, is showing, with 20_000 as the limit.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_oerror_title) != null, 20_000);
        assertEquals(cards.getString(R.string.dialog_confirm_nfc_title),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_oerror_title)).getText().toString());
        // The first update call recorded for that path is taken as the one this read made.
        JsonObject added = JsonParser.parseString(StandIn.server().calls("apipay.transitco.example", "v3/bicimad/userdata/update/").get(0).body)
                .getAsJsonObject().getAsJsonArray("rfid").get(0).getAsJsonObject();
        assertEquals("0A1B2C3D4E5F61", added.get("code").getAsString());
        assertEquals("BiciMAD", added.get("type").getAsString());
    }

    @Test
    public void theCardDetailPageShowsTheNumberAndAplicarOnlyOnceACardIsRead() throws Exception {
        NfcAdapter nfc = nfcOn();
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        EMTingSDK.getInstance().openNativeCardDetailWNFC();
        // The host only starts the detail activity and Robolectric does not launch it, so the
        // started Intent is taken from the host's shadow and built here.
        CardDetailNFCActivity detail = Robolectric.buildActivity(CardDetailNFCActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        TextView status = detail.findViewById(R.id.tv_status_card_detail);
        // Before any read the page says NFC is on, the status is empty, and neither the number
        // field nor the apply button shows.
        assertEquals(detail.getString(R.string.device_has_nfc_enabled), text(detail, R.id.tv_result_read_nfc));
        assertEquals("", status.getText().toString());
        assertFalse(detail.findViewById(R.id.et_number_ttp_nfc).isShown());
        assertFalse(detail.findViewById(R.id.btn_apply).isShown());

        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(UID, new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L));
        // Idling runs whatever the read posted to the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tarjeta leída correctamente.", status.getText().toString());
        assertEquals("0A1B2C3D4E5F61", text(detail, R.id.et_number_ttp_nfc));
        assertTrue(detail.findViewById(R.id.et_number_ttp_nfc).isShown());

        // a tag that gives no id is a failed read: what the good read showed goes
        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(new byte[0], new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getString(R.string.dialog_nfc_error), text(detail, R.id.tv_result_read_nfc));
        assertEquals("", status.getText().toString());
        assertFalse(detail.findViewById(R.id.et_number_ttp_nfc).isShown());
        assertFalse(detail.findViewById(R.id.btn_apply).isShown());

        // A good read makes the apply button usable again; tapping it finishes the activity with
        // the number read as the card_number extra of its result.
        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(UID, new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(detail.findViewById(R.id.btn_apply));
        assertTrue(detail.isFinishing());
        assertEquals("0A1B2C3D4E5F61", shadowOf(detail).getResultIntent().getStringExtra("card_number"));
    }

    @Test
    public void backFromTheReaderStopsReading() throws Exception {
        NfcAdapter nfc = nfcOn();
        ContactlessCardsActivity cards = bicimadReader();
        // Cancel on the reader must take the adapter out of reader mode, or tags would keep going
        // to a reader the user has left.
        StandIn.tap(shown(cards).getView().findViewById(R.id.container_button_cancel));
        assertFalse(shadowOf(nfc).isInReaderMode());
    }

    @Test
    public void backWhileTheReadCardIsBeingAddedKeepsTheAppRunning() throws Exception {
        NfcAdapter nfc = nfcOn();
        ContactlessCardsActivity cards = bicimadReader();
        // Calls already recorded are counted so the wait below can pick out this read's call at
        // index asked.
        int asked = StandIn.server().calls("apipay.transitco.example", "v3/bicimad/userdata/update/").size();
        CountDownLatch held = new CountDownLatch(1);
        // The latch is counted down only after cancel is tapped, so the cancel comes while the
        // update is held on it.
        RequestQueue.RequestEventListener hold = StandIn.holdRequests("userdata/update/", held);
        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(UID, new int[] {TagTechnology.NFC_A}, new Bundle[] {new Bundle()}, 0L));
        // Removed right after the tag is dispatched, so requests made later on the main queue are
        // not passed to this listener.
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(hold);
        StandIn.tap(shown(cards).getView().findViewById(R.id.container_button_cancel));
        held.countDown();
        // Waits until this read's call is recorded and has an answer, which is after the user has
        // already left the reader.
        StandIn.idleMainLooperUntil(() -> StandIn.server().calls("apipay.transitco.example", "v3/bicimad/userdata/update/").size() > asked
                && StandIn.server().calls("apipay.transitco.example", "v3/bicimad/userdata/update/").get(asked).answer != null, 20_000);
        // About 300 ms of short sleeps, idling after each, lets work that ends after the answer
        // post to the main looper and run before the check.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cards.isFinishing());
    }

    /** Ana, signed in, picks BiciMAD among the card types to add and opens the NFC reader. */
    private static ContactlessCardsActivity bicimadReader() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Signing in comes before the SDK call, so the cards activity opens for a signed-in user.
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        EMTingSDK.getInstance().openNativeCardWNFC();
        ContactlessCardsActivity cards = Robolectric.buildActivity(ContactlessCardsActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        cards.findViewById(R.id.container_button_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = shown(cards).getView().findViewById(R.id.my_choose_recycler);
        // RecyclerView binds view holders only in layout, so it is measured and laid out at
        // 1000x2000 first; without that findViewHolderForAdapterPosition returns null.
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1000, 2000);
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This opens the reader; the adapter must exist and be on by then, so each test calls
        // nfcOn() before this helper.
        shown(cards).getView().findViewById(R.id.container_button_enable_nfc_try).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return cards;
    }

    /** A phone with NFC, switched on. */
    private static NfcAdapter nfcOn() {
        // Both the hardware flag and the FEATURE_NFC system feature are set so getDefaultAdapter
        // returns an adapter instead of null; setEnabled then switches it on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(nfc).setEnabled(true);
        return nfc;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The fragment in fragment_container, the screen the activity now shows, or null if none has
     * been added.
     */
    private static Fragment shown(ContactlessCardsActivity cards) {
        return cards.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
