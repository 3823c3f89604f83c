/*
 * Reads transport cards through the app's NFC path under Robolectric. readCard turns NFC hardware
 * and the system feature on and opens the card section from the drawer. It checks that this
 * activity enabled the adapter, then delivers a tech-discovered intent built from the adapter's
 * saved pending intent. Finally it waits until CardNFCResultsActivity_ is started and returns that
 * intent. Each test builds the results activity from the intent and inspects its views, the
 * list-operation requests recorded by the server, or the closing toast. DesfireCardFile turns hex
 * record strings into the file bytes handed to DesfireCard.hold.
 */
package com.renletia.emt.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.widget.LinearLayout;

import com.renletia.emt.R;
import com.renletia.emt.activities.CardNFCResultsActivity_;
import com.renletia.emt.activities.MainActivityStartTest;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.DesfireCard;
import com.renletia.emt.standin.StandIn;
import com.renletia.emt.views.NFCResultCardDataView;
import com.renletia.emt.views.NFCResultCardView;
import com.renletia.emt.views.NFCResultDataLoadView;
import com.renletia.emt.views.NFCResultProfileView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import standin.Call;

/**
 * On the card section, a transport card held to the phone is read through the card service
 * (login, operation, the command loop between service and card) and its contents are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CardReadingFragmentTest {

    /**
     * Set by readCard and kept as a field so the main activity's controller stays reachable for
     * the whole test.
     */
    private ActivityController<MainActivity_> controller;

    /** Opens the card section on a phone with NFC on and holds the card to it as the system delivers it. */
    private Intent readCard(Tag tag) throws Exception {
        StandIn.server();
        // Both the hardware flag and the NFC system feature are set, because
        // NfcAdapter.getDefaultAdapter returns null on a device without the NFC feature.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = controller.get();
        // Idled once so start-up work finishes before the drawer is used.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityStartTest.clickDrawerEntry(activity, MenuEnum.CARD);
        // The card section must have enabled the adapter for this very activity, or the intent
        // below would not be aimed at it.
        assertSame(activity, shadowOf(adapter).getEnabledActivity());

        // The intent copies the one saved in the adapter's pending intent, so it targets the
        // activity as the system's delivery would, with the tag and its id added as extras.
        Intent discovered = new Intent(shadowOf(shadowOf(adapter).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag)
                .putExtra(NfcAdapter.EXTRA_ID, tag.getId());
        // newIntent hands the intent to the running activity, as a delivery to a foreground
        // activity would.
        controller.newIntent(discovered);
        // peek leaves the started intent in place, so getNextStartedActivity below can still take
        // it.
        StandIn.idleMainLooperUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20_000);
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardNFCResultsActivity_.class.getName(), results.getComponent().getClassName());
        return results;
    }

    @Test
    public void aHeldCardIsReadThroughTheCardServiceAndShown() throws Exception {
        // The tag's id and a map with one file made of two joined records; the values asserted
        // below are what the results screen shows for this card.
        Tag card = DesfireCard.hold("04A1B2C3D4E580", Map.of("000001", DesfireCardFile.of("14001E010519", "1F00070F0419")));
        CardNFCResultsActivity_ results = Robolectric.buildActivity(CardNFCResultsActivity_.class, readCard(card)).setup().get();

        NFCResultCardView header = results.findViewById(R.id.container_nfc_card_title);
        assertEquals("0010123456", header.getCardTitleSerialText().getText().toString());
        assertEquals("31/08/2030", header.getCardTitleToText().getText().toString());
        LinearLayout profiles = results.findViewById(R.id.llContentProfiles);
        assertEquals("Joven", ((NFCResultProfileView) profiles.getChildAt(0)).getCardProfileDescriptionText().getText().toString());
        LinearLayout titles = results.findViewById(R.id.llContentTitles);
        assertEquals("Abono Joven", ((NFCResultCardDataView) titles.getChildAt(0)).getCardTitleDescriptionDataText().getText().toString());
        // Title rows alternate between a description view and its load view, so child 1 belongs to
        // the title at child 0 and child 3 to the title at child 2.
        NFCResultDataLoadView load = (NFCResultDataLoadView) titles.getChildAt(1);
        // The unit word comes from the card_days or card_travels string resource, so the expected
        // text is built from the same resource.
        assertEquals("30 " + results.getString(R.string.card_days), load.getCardLoadAvailableUnitsText().getText().toString());
        assertEquals("01/05/2025", load.getCardLoadBuydateText().getText().toString());
        assertEquals("01/05/2025", load.getCardLoadDateFromTypeText().getText().toString());
        assertEquals("30/05/2025", load.getCardLoadDateToText().getText().toString());
        assertEquals("Bono 10 viajes", ((NFCResultCardDataView) titles.getChildAt(2)).getCardTitleDescriptionDataText().getText().toString());
        assertEquals("7 " + results.getString(R.string.card_travels), ((NFCResultDataLoadView) titles.getChildAt(3)).getCardLoadAvailableUnitsText().getText().toString());
    }

    /** A card without the regional application is read again through the operator's own one. */
    @Test
    public void aCardWithoutTheRegionalApplicationIsReadThroughTheOperatorsOne() throws Exception {
        // This card's single file sits under the other map key.
        Tag card = DesfireCard.hold("04C0FFEE123480", Map.of("000002", DesfireCardFile.of("1F000A010319")));
        CardNFCResultsActivity_ results = Robolectric.buildActivity(CardNFCResultsActivity_.class, readCard(card)).setup().get();

        NFCResultCardView header = results.findViewById(R.id.container_nfc_card_title);
        assertEquals("0010654321", header.getCardTitleSerialText().getText().toString());
        LinearLayout titles = results.findViewById(R.id.llContentTitles);
        assertEquals("10 " + results.getString(R.string.card_travels), ((NFCResultDataLoadView) titles.getChildAt(1)).getCardLoadAvailableUnitsText().getText().toString());
        List<Integer> applicationsAsked = new ArrayList<>();
        // Only list-operation requests whose body contains this card's id are kept, so requests
        // made for other cards do not count.
        for (Call operation : StandIn.server().calls("services.transit.example", "nfc/desfire/listOperation/")) {
            if (operation.body.contains("04C0FFEE123480")) {
                applicationsAsked.add(new JSONObject(operation.body).getInt("idAplication"));
            }
        }
        // Application 1 must be asked first and 2 after it; both the order and the count matter.
        assertEquals(List.of(1, 2), applicationsAsked);
    }

    /** A card the service does not know ends on the results screen's error, which closes it. */
    @Test
    public void anUnknownCardEndsInTheReadingError() throws Exception {
        Tag card = DesfireCard.hold("04DEADBEEF0001", Map.of("000001", DesfireCardFile.of("14001E010519")));
        CardNFCResultsActivity_ results = Robolectric.buildActivity(CardNFCResultsActivity_.class, readCard(card)).setup().get();

        // Finishing is checked right after setup, together with the parsing-error toast.
        assertTrue(results.isFinishing());
        assertEquals(results.getString(R.string.card_parsing_error), ShadowToast.getTextOfLatestToast());
    }

    /** The card's file 1: title records of 6 bytes (code, units left, purchase day, month, year). */
    private static final class DesfireCardFile {
        /**
         * Joins the records' hex and turns each pair of digits into one byte: "0A1F" gives 10 and
         * 31, and 12 digits give 6 bytes. An odd digit count drops the last digit, a non-hex digit
         * throws NumberFormatException, and pairs above 7F wrap to negative values because Java
         * bytes are signed.
         */
        static byte[] of(String... records) {
            StringBuilder hex = new StringBuilder();
            for (String record : records) {
                hex.append(record);
            }
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }
}
