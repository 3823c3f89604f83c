/*
 * Follows the contracts path from the user's wall: the contracts page with its description, fare
 * list and annual offer, then buying the annual contract in GetSubscriptionActivity, declined
 * first, shown again after a rotation, and bought once server.setPaymentsApproved(true) has been
 * called. The second test enters through MainNewContractActivity and SusAnnualNewContractActivity
 * to check the renewal date and a retry after the server closes the session. Each purchase goes
 * through takeItOut, which taps continue, checks the process dialog, agrees and returns the next
 * fragment shown under the same tag; what was asked is read from the update calls StandIn.server()
 * records.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.contracs.services.result.RfidDataContractGetUserContactLessCards;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Call;
import standin.StandInServer;

/**
 * "my contracts" on the user's wall shows the BiciMAD contract (its fares) and offers the
 * annual one; taking it out (a purchase, its dates confirmed first) is declined until payments
 * are approved.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsActivityTest {

    @Test
    public void myContractsShowsTheContractAndTheAnnualOneIsBoughtOncePaid() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        WallActivity wall = Robolectric.buildActivity(WallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        wall.findViewById(R.id.aw_tv_access_my_contra).performClick();
        // The contracts page may be started late, so the test waits for the started intent instead
        // of reading it at once.
        StandIn.idleMainLooperUntil(() -> shadowOf(wall).peekNextStartedActivity() != null, 20_000);
        Intent contracts = shadowOf(wall).getNextStartedActivity();
        assertEquals(SubscriptionsActivity.class.getName(), contracts.getComponent().getClassName());

        SubscriptionsActivity mine = Robolectric.buildActivity(SubscriptionsActivity.class, contracts).setup().get();
        // The page is read only once its container is visible.
        StandIn.idleMainLooperUntil(() -> mine.findViewById(R.id.container).getVisibility() == View.VISIBLE, 20_000);
        assertEquals("BiciMAD ocasional", ((TextView) mine.findViewById(R.id.subscriptions_tv_description)).getText().toString());
        // the bonus fare is left out while the app's status has bonuses off
        RecyclerView fares = mine.findViewById(R.id.subscriptions_rv_fares);
        assertEquals(2, fares.getAdapter().getItemCount());
        // Laid out so findViewHolderForAdapterPosition can return the first fare's holder;
        // RecyclerView binds holders only in layout.
        fares.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        fares.layout(0, 0, 1080, 2000);
        assertEquals("Primera media hora: 0,50 €",
                ((TextView) fares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title_fare)).getText().toString());
        // The offer names the annual contract and its price, 25, the same total the annual page
        // shows below.
        assertEquals(mine.getString(R.string.subscription_basic_get_annual, "Abono anual BiciMAD", "25"),
                ((TextView) mine.findViewById(R.id.subscriptions_tv_get_annual_title)).getText().toString());

        // an occasional contract has no renewal to switch, and "Quizá más tarde" belongs to the register flow
        assertFalse(mine.findViewById(R.id.subscriptions_sw_renew).isShown());
        assertFalse(mine.findViewById(R.id.subscriptions_tv_continue).isShown());
        // the back closes the page (shown a second time, as the offer below closes it too)
        SubscriptionsActivity again = Robolectric.buildActivity(SubscriptionsActivity.class, contracts).setup().get();
        StandIn.idleMainLooperUntil(() -> again.findViewById(R.id.container).getVisibility() == View.VISIBLE, 20_000);
        StandIn.tap(again.findViewById(R.id.subscriptions_iv_back));
        assertTrue(again.isFinishing());

        // Tapping the offer title opens GetSubscriptionActivity; its controller is kept so the
        // page can be recreated later.
        StandIn.tap(mine.findViewById(R.id.subscriptions_tv_get_annual_title));
        Intent annualScreen = shadowOf(mine).getNextStartedActivity();
        assertEquals(GetSubscriptionActivity.class.getName(), annualScreen.getComponent().getClassName());
        ActivityController<GetSubscriptionActivity> annualPage = Robolectric.buildActivity(GetSubscriptionActivity.class, annualScreen).setup();
        GetSubscriptionActivity annual = annualPage.get();
        // The total is checked only after the annual page's userdata call is recorded.
        StandIn.idleMainLooperUntil(() -> !server.calls("pay.transit.example", "v3/bicimad/userdata/").isEmpty(), 20_000);
        assertEquals(annual.getString(R.string.get_subscription_total_amount_value, "25"),
                ((TextView) annual.findViewById(R.id.get_subscription_tv_total_amount_value)).getText().toString());

        // Payments are not approved yet, so this first purchase must end in the error_contrac_85
        // message.
        View declined = takeItOut(annual);
        assertEquals(annual.getString(R.string.error_contrac_85), ((TextView) declined.findViewById(R.id.et_message)).getText().toString());
        // only the dialog's own pair shows, so no button that does nothing
        assertEquals(View.GONE, declined.findViewById(R.id.btnAccept).getVisibility());
        declined.findViewById(R.id.dqruc_btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // turned while the process dialog shows, the page shows it again with its dates
        StandIn.tap(annual.findViewById(R.id.get_subscription_rl_continue));
        // recreate() rebuilds the activity as a rotation does and the old instance goes away, so
        // annual is reassigned and the dialog is looked up on the new one.
        annual = annualPage.recreate().get();
        DialogFragment turned = (DialogFragment) annual.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(((TextView) turned.getView().findViewById(R.id.tv_pay_time)).getText().toString().startsWith("Tu suscripción irá del 01-01-2024"));
        StandIn.tap(turned.getView().findViewById(R.id.dqruc_btn_no_agree));

        server.setPaymentsApproved(true);
        // Same steps with payments approved; the result dialog must now say OK.
        View bought = takeItOut(annual);
        assertEquals("OK", ((TextView) bought.findViewById(R.id.dqruc_tv_bike_id)).getText().toString());
        List<Call> updates = server.calls("pay.transit.example", "v3/bicimad/userdata/update/");
        // The second recorded update call's first tiposSuscripcion entry must carry the annual
        // contract code with autorenew on.
        JsonObject asked = JsonParser.parseString(updates.get(1).body).getAsJsonObject().getAsJsonArray("tiposSuscripcion").get(0).getAsJsonObject();
        assertEquals("C78339C3-24F6-45B6-90F7-425E05448344", asked.get("code").getAsString());
        assertTrue(asked.get("autorenew").getAsBoolean());
    }

    /**
     * The new annual page renews the contract a year from today (the date in GMT); a try refused
     * for an expired session and tried again sends the contract once.
     */
    @Test
    public void theNewAnnualContractRenewsInAYearAndATryAgainAsksItOnce() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ host = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(host, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // a TTP card another screen left behind is not Ana's (her cards hold none), so it is not sent
        Config.cardTTP = new RfidDataContractGetUserContactLessCards();
        Config.cardTTP.setDsTtp("0098765432109876543210");
        MainNewContractActivity offer = Robolectric.buildActivity(MainNewContractActivity.class).setup().get();
        // The go button starts the new annual page, built here from the intent the offer started.
        StandIn.tap(offer.findViewById(R.id.container_button_go));
        SusAnnualNewContractActivity annual = Robolectric.buildActivity(SusAnnualNewContractActivity.class,
                shadowOf(offer).getNextStartedActivity()).setup().get();
        // The loading view goes GONE once the page has its data; only then is the date read.
        StandIn.idleMainLooperUntil(() -> annual.findViewById(R.id.loading).getVisibility() == View.GONE, 20_000);
        // Today's date in UTC plus one year, as dd/MM/yyyy, which is what the page must show as
        // the renewal date.
        String inAYear = LocalDate.now(ZoneOffset.UTC).plusYears(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(annual.getString(R.string.autorenew_body_hi_on, inAYear),
                ((TextView) annual.findViewById(R.id.timeExpirationContract)).getText().toString());

        // Closing the session of the stored access token makes the first try fail as an expired
        // session.
        server.sessions.close(PrivatePreferencesManager.getUserAccessToken(annual));
        // Update calls so far are counted so each pass can wait for exactly one more.
        int before = server.calls("pay.transit.example", "v3/bicimad/userdata/update/").size();
        // Pass 1 is the refused try and pass 2 the try again; each goes continue, agree, accept.
        for (int sent = 1; sent <= 2; sent++) {
            StandIn.tap(annual.findViewById(R.id.gotocontinue));
            StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree));
            StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAcceptGood));
            // One new call per pass: with before at 0 the waits are for 1 then 2 calls, and for
            // loading to hide.
            int calls = before + sent;
            StandIn.idleMainLooperUntil(() -> server.calls("pay.transit.example", "v3/bicimad/userdata/update/").size() == calls
                    && annual.findViewById(R.id.loading).getVisibility() == View.GONE, 20_000);
        }
        // Index before + 1 is the second pass's call, the try again.
        String retried = server.calls("pay.transit.example", "v3/bicimad/userdata/update/").get(before + 1).body;
        // It must hold a single contract and no TTP card.
        assertEquals(1, JsonParser.parseString(retried).getAsJsonObject().getAsJsonArray("tiposSuscripcion").size());
        assertFalse(retried.contains("TTP"));
    }

    /** Continue, agree in the process dialog, and the dialog of the result. */
    private static View takeItOut(GetSubscriptionActivity annual) throws Exception {
        annual.findViewById(R.id.get_subscription_rl_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment process = (DialogFragment) annual.getSupportFragmentManager().findFragmentByTag("tag");
        // Checked on every call, so both purchases open the same process dialog with the same
        // dates.
        assertEquals("Tu suscripción irá del 01-01-2024 al 31-12-2099 y se renovará automáticamente.",
                ((TextView) process.getView().findViewById(R.id.tv_pay_time)).getText().toString());
        // btnAgree is hidden in this dialog; container_button_agree is the control that agrees.
        assertEquals(View.GONE, process.getView().findViewById(R.id.btnAgree).getVisibility());
        process.getView().findViewById(R.id.container_button_agree).performClick();
        // Waits for a fragment under "tag" that is not the process dialog and has a view: the
        // result dialog, shown after the purchase call answers.
        StandIn.idleMainLooperUntil(() -> annual.getSupportFragmentManager().findFragmentByTag("tag") != null
                && annual.getSupportFragmentManager().findFragmentByTag("tag") != process
                && annual.getSupportFragmentManager().findFragmentByTag("tag").getView() != null, 20_000);
        return annual.getSupportFragmentManager().findFragmentByTag("tag").getView();
    }
}
