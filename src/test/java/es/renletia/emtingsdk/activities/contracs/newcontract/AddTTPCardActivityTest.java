/*
 * Checks the TTP card page two ways: reached from the annual contract page of a signed-in user
 * with payments approved, and built alone with a code already stored in Config.cardTTP. Keys are
 * sent to the decor view as a virtual keyboard would send them, so focus and the field's own input
 * handling decide where they land. The first test then reads the total shown back on the annual
 * page and the card in the update call's rfid list; the second reads the code the page writes back
 * into Config.cardTTP.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.extras.Config;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * Taking out the annual BiciMAD contract, the user adds a TTP transport card, typed into the
 * page's one field (a full-length code that is not a number first shows its warning, and Deshacer
 * clears it): the total drops by the TTP discount and the contract is asked for with that card.
 * Drawn as a device draws (NATIVE): with legacy text sizes the unmended page lay below the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTTPCardActivityTest {
    /**
     * Twenty-two digits, the full length; the bad try below keeps that length and only ends in a
     * letter.
     */
    private static final String TTP = "1234567890123456789012";

    @Test
    public void aTtpCardAddedToTheAnnualContractGivesItsDiscount() throws Exception {
        StandInServer server = StandIn.server();
        // Approved payments let the contract request at the end go through.
        server.setPaymentsApproved(true);
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wall.findViewById(R.id.aw_tv_access_my_contra).performClick();
        // The contracts page may be started late, so the test waits for a started intent rather
        // than reading it at once.
        StandIn.idleMainLooperUntil(() -> shadowOf(wall).peekNextStartedActivity() != null, 20_000);
        SubscriptionsActivity mine = Robolectric.buildActivity(SubscriptionsActivity.class, shadowOf(wall).getNextStartedActivity()).setup().get();
        StandIn.idleMainLooperUntil(() -> mine.findViewById(R.id.container).getVisibility() == View.VISIBLE, 20_000);
        mine.findViewById(R.id.subscriptions_ll_go_to_get_paid_subscription).performClick();
        ActivityController<GetSubscriptionActivity> annualScreen =
                Robolectric.buildActivity(GetSubscriptionActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        GetSubscriptionActivity annual = annualScreen.get();
        // The annual page is used only once its userdata call has been recorded.
        StandIn.idleMainLooperUntil(() -> !server.calls("pay.transit.example", "v3/bicimad/userdata/").isEmpty(), 20_000);

        annual.findViewById(R.id.get_subscription_btn_activate_ttp).performClick();
        Intent addCard = shadowOf(annual).getNextStartedActivity();
        assertEquals(AddTTPCardActivity.class.getName(), addCard.getComponent().getClassName());
        // Paused while the TTP page is in front and resumed after that page is destroyed, the
        // order a device follows when a started activity finishes.
        annualScreen.pause();
        ActivityController<AddTTPCardActivity> add = Robolectric.buildActivity(AddTTPCardActivity.class, addCard).setup();
        View page = add.get().getWindow().getDecorView();
        ArrayList<View> fields = new ArrayList<>();
        // In touch mode the page must offer exactly one focusable view, the code field, which the
        // tap then focuses.
        page.addFocusables(fields, View.FOCUS_DOWN, View.FOCUSABLES_TOUCH_MODE);
        assertEquals(1, fields.size());
        StandIn.tap(fields.get(0));
        // The code without its first digit plus A: still 22 characters, but the last is not a
        // digit, so the not-valid warning must show.
        type(page, TTP.substring(1) + "A");
        ArrayList<View> warning = new ArrayList<>();
        page.findViewsWithText(warning, add.get().getString(R.string.ttp_card_number_not_valid), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(true, warning.get(0).isShown());
        // btn_rollback must clear the field, so the full code typed next is the whole text.
        StandIn.tap(add.get().findViewById(R.id.btn_rollback));
        type(page, TTP);
        StandIn.tap(add.get().findViewById(R.id.btn_seguir));
        assertEquals(true, add.get().isFinishing());
        add.pause().stop().destroy();
        annualScreen.resume();

        // With the card the total reads 20; SubscriptionsActivityTest sees 25 for the same
        // contract without one, a discount of 5.
        assertEquals(annual.getString(R.string.get_subscription_total_amount_value, "20"),
                ((TextView) annual.findViewById(R.id.get_subscription_tv_total_amount_value)).getText().toString());
        annual.findViewById(R.id.get_subscription_rl_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The process dialog is the DialogFragment added under the tag "tag".
        DialogFragment process = (DialogFragment) annual.getSupportFragmentManager().findFragmentByTag("tag");
        process.getView().findViewById(R.id.container_button_agree).performClick();
        StandIn.idleMainLooperUntil(() -> !server.calls("pay.transit.example", "v3/bicimad/userdata/update/").isEmpty(), 20_000);
        JsonObject card = JsonParser.parseString(server.calls("pay.transit.example", "v3/bicimad/userdata/update/").get(0).body)
                .getAsJsonObject().getAsJsonArray("rfid").get(0).getAsJsonObject();
        assertEquals("TTP", card.get("type").getAsString());
        // The code may be sent grouped with spaces, so they are stripped before comparing.
        assertEquals(TTP, card.get("code").getAsString().replace(" ", ""));
    }

    @Test
    public void anEditedStoredCodeIsTheOneConfirmed() throws Exception {
        // Config.cardTTP is a shared static: set before the page is built so it opens with this
        // code, and set back to null at the end so no later test sees it.
        Config.cardTTP = new RfidDataContractGetUserContactLessCards();
        Config.cardTTP.setDsTtp("123 456 789 012 3456789012");
        ActivityController<AddTTPCardActivity> add = Robolectric.buildActivity(AddTTPCardActivity.class).setup();
        View page = add.get().getWindow().getDecorView();
        StandIn.tap(add.get().findViewById(R.id.et_sufijo));
        // MOVE_END puts the cursor after the last character and DEL removes it, so the trailing 2
        // goes.
        for (int key : new int[] {KeyEvent.KEYCODE_MOVE_END, KeyEvent.KEYCODE_DEL}) {
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // Typing 3 in its place gives 123 456 789 012 3456789013; btn_seguir must write that
        // edited text into Config.cardTTP with its spaces kept.
        type(page, "3");
        StandIn.tap(add.get().findViewById(R.id.btn_seguir));
        assertEquals("123 456 789 012 3456789013", Config.cardTTP.getDsTtp());
        Config.cardTTP = null;
    }

    private static void type(View page, String keys) {
        // getEvents turns each character into the key down and up events a virtual keyboard sends,
        // with shift events for capitals.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            page.dispatchKeyEvent(key);
        }
        // Idling afterwards runs anything the keys posted to the main looper before the test looks
        // at the page.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
