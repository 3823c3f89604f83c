/*
 * Walks one signed-in user through the contactless cards activity: the list loads with one card, a
 * code typed into the manual-add form is sent as a subscribe update and joins the list, its detail
 * shows that code and a type-specific title, and deleting it sends an unsubscribe update and
 * leaves one card again. The helpers find the fragment in fragment_container, lay out a
 * RecyclerView so its view holders exist, and wait on the main looper for the list or a dialog
 * before anything is read.
 */
package es.renletia.emtingsdk.activities.contactless.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.contactless.ui.ContactlessCardDetailScreenFragment;
import es.renletia.emtingsdk.activities.contactless.ui.ContactlessCardsScreenFragment;
import es.renletia.emtingsdk.activities.contactless.ui.ContactlessManualAddCardsFragment;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;

/**
 * The user's contactless cards: the list, each card with the picture of its type, a BiciMAD
 * card added by hand (the list then holds it), its detail and its removal.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactlessCardsActivityTest {
    /**
     * Fourteen hex characters typed by hand; the detail screen must show exactly this code back.
     */
    private static final String CARD = "0A1B2C3D4E5F60";

    @Test
    public void aCardAddedByHandJoinsTheListAndIsRemovedFromItsDetail() throws Exception {
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        EMTingSDK.getInstance().openNativeCardWNFC();
        Intent opened = shadowOf(host).getNextStartedActivity();
        ContactlessCardsActivity cards = Robolectric.buildActivity(ContactlessCardsActivity.class, opened).setup().get();
        // listedCards waits for the list to load, so this one card is the account's own, before
        // any is added.
        assertEquals(1, listedCards(cards));
        // The picture is checked by the drawable resource it was made from, which tells card types
        // apart without comparing pixels.
        assertEquals(R.drawable.tarjeta_xl_multiviaje, picture(holder(list(cards), 0)));

        cards.findViewById(R.id.container_button_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = shown(cards).getView().findViewById(R.id.my_choose_recycler);
        holder(types, 3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding by hand goes through the button for when NFC detects nothing, which must open
        // ContactlessManualAddCardsFragment.
        shown(cards).getView().findViewById(R.id.container_button_add_manual_no_detect_nfc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment manual = shown(cards);
        assertEquals(ContactlessManualAddCardsFragment.class, manual.getClass());
        ((EditText) manual.getView().findViewById(R.id.et_sufijo)).setText(CARD);
        manual.getView().findViewById(R.id.btn_seguir).performClick();
        // The update is read only once the confirm dialog shows after the submit, so the call is
        // already recorded.
        Dialog added = dialogWith(R.id.tv_confirm_oerror_title);
        JsonObject sent = lastUpdate();
        assertEquals("BiciMAD", sent.get("type").getAsString());
        assertEquals("suscribe", sent.get("action").getAsString());
        // Yes on that dialog returns to the list, which must then count two cards.
        added.findViewById(R.id.dqruc_btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, listedCards(cards));

        // The new card is second, at position 1, and gets its own type's picture, unlike the first
        // card's.
        assertEquals(R.drawable.tarjeta_xl_bicimad, picture(holder(list(cards), 1)));
        holder(list(cards), 1).itemView.findViewById(R.id.imc_iv_card_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = shown(cards);
        assertEquals(ContactlessCardDetailScreenFragment.class, detail.getClass());
        assertEquals(CARD, ((EditText) detail.getView().findViewById(R.id.et_number_card)).getText().toString());
        assertEquals(cards.getString(R.string.contactlesscard_detail_header_bicimad), ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
        // Deleting asks twice: yes on the message dialog sends the removal, and the second dialog,
        // found by its yes button, shows after it, so the unsubscribe check waits for that dialog.
        detail.getView().findViewById(R.id.container_button_delete).performClick();
        dialogWith(R.id.et_message).findViewById(R.id.dqruc_btn_yes).performClick();
        Dialog removed = dialogWith(R.id.dqruc_btn_yes);
        assertEquals("unsuscribe", lastUpdate().get("action").getAsString());
        removed.findViewById(R.id.dqruc_btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing that dialog must leave the list at one card again.
        assertEquals(1, listedCards(cards));
    }

    private static Fragment shown(ContactlessCardsActivity cards) {
        return cards.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The cards the list shows once it has loaded them. */
    private static int listedCards(ContactlessCardsActivity cards) throws Exception {
        // Polled because the list fragment, its view and its adapter may all be missing until the
        // cards load; the count is read only once all three exist.
        StandIn.idleMainLooperUntil(() -> shown(cards) instanceof ContactlessCardsScreenFragment && shown(cards).getView() != null
                && ((RecyclerView) shown(cards).getView().findViewById(R.id.rv_contact_less_card)).getAdapter() != null, 20_000);
        return ((RecyclerView) shown(cards).getView().findViewById(R.id.rv_contact_less_card)).getAdapter().getItemCount();
    }

    private static RecyclerView list(ContactlessCardsActivity cards) {
        return shown(cards).getView().findViewById(R.id.rv_contact_less_card);
    }

    /** The drawable resource of the card's type picture. */
    private static int picture(RecyclerView.ViewHolder card) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from.
        return shadowOf(((ImageView) card.itemView.findViewById(R.id.imc_iv_card_type)).getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Measured and laid out at 1000x2000 first, because RecyclerView binds view holders only
        // in layout and would otherwise return null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static Dialog dialogWith(int viewId) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        // A dialog is picked out by a view its layout holds, since the latest dialog could be an
        // earlier one still showing.
        StandIn.idleMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, 20_000);
        return ShadowDialog.getLatestDialog();
    }

    private static JsonObject lastUpdate() {
        // The last update call recorded for the path is taken as the newest; its rfid array holds
        // the card sent first.
        List<Call> updates = StandIn.server().calls("apipay.transitco.example", "v3/bicimad/userdata/update/");
        return JsonParser.parseString(updates.get(updates.size() - 1).body).getAsJsonObject().getAsJsonArray("rfid").get(0).getAsJsonObject();
    }
}
