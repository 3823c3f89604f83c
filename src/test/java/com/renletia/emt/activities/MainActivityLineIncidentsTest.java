/*
 * Drives the line-incidents subscription section of MainActivity_ under Robolectric, with
 * StandIn.server() answering the app's HTTP requests. The first test goes from the sign-in prompt
 * through SignedIn.as to the subscription editor and line picker. Robolectric only records the
 * activities the app starts, so the test builds each one from its recorded intent and hands its
 * result back with receiveResult. It then reads the POST body that the server recorded. The other
 * tests recreate the editor after a pick, and hold the subscription request with a latch while the
 * user leaves the section. nextFrame advances the main looper so the lists lay out their rows.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;

import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.AccountSupport;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.activities.appBus.BusLineAddEditSubscriptionActivity;
import es.renletia.emtingsdk.activities.appBus.BusLineListSelectorActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.appBus_services.response_objects.lines.BusLineSubscriptionObject;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.fragments.appBus.BusLineIncidentsSubscriptionFragment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Call;
import standin.StandInServer;

/**
 * The drawer's "Issues" asks a signed-out user to sign in; signed in, the user subscribes to
 * the incidents of a line on working days; the subscription is saved on the server and shown again
 * when the section opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLineIncidentsTest {

    @Test
    public void aSignedInUserAddsALineAndFindsItSavedOnReturn() throws Exception {
        // The server is set up before the activity is built, so the requests made during setup
        // reach it.
        StandIn.server();
        // The controller is kept so that the pause and resume after sign-in can be driven on the
        // same activity.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ main = controller.get();
        // signed out, the section asks for an EMTing account and opens the SDK's sign-in
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.ISSUES);
        // The section shows an androidx AlertDialog, so the latest dialog is cast to that type and
        // its message is read from android.R.id.message.
        androidx.appcompat.app.AlertDialog needed = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.emting_needed), ((TextView) needed.findViewById(android.R.id.message)).getText().toString());
        needed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, so the start of the sign-in activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginNewMPassActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The user is signed in outside the activity; the pause and resume on the next line let it
        // pick up the new session.
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        controller.pause().resume();
        // currentFragment is a static field of MainActivity; requireView throws if the fragment
        // has no view yet.
        View issues = MainActivity.currentFragment.requireView();
        RecyclerView subscriptions = issues.findViewById(R.id.flin_rv_suscriptions);
        // The adapter is only set once the subscriptions have been loaded, so the test polls for
        // up to 20 000 ms; a new account then has zero rows.
        StandIn.idleMainLooperUntil(() -> subscriptions.getAdapter() != null, 20_000);
        assertEquals(0, subscriptions.getAdapter().getItemCount());
        // the working days' list shows first, and its day type is the one checked
        assertEquals(R.id.flin_rb_workables, ((RadioGroup) issues.findViewById(R.id.flin_rg_tabs)).getCheckedRadioButtonId());

        // add: the editor opens the line picker at once; the user picks line 5 and accepts
        issues.findViewById(R.id.flin_btn_add_subscription).performClick();
        // The chain is main → editor → picker, and each result is fed back in reverse order.
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        BusLineAddEditSubscriptionActivity editor = Robolectric.buildActivity(BusLineAddEditSubscriptionActivity.class, add.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        BusLineListSelectorActivity picker = Robolectric.buildActivity(BusLineListSelectorActivity.class, pick.intent).setup().get();
        RecyclerView lines = picker.findViewById(R.id.absl_rv_list);
        StandIn.idleMainLooperUntil(() -> lines.getAdapter() != null, 20_000);
        // Without a frame, row 0 has no view holder yet and findViewHolderForAdapterPosition
        // returns null.
        nextFrame();
        // the lines in their order: 5 first
        assertEquals("5", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibl_tv_line_number)).getText().toString());
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent go back to the editor under the request that started
        // the picker.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        editor.findViewById(R.id.ablaes_btn_accept).performClick();
        // The editor's result returns to the section, which then lists one subscription after the
        // next frame.
        shadowOf(main).receiveResult(add.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        nextFrame();
        assertEquals(1, subscriptions.getAdapter().getItemCount());

        issues.findViewById(R.id.flin_btn_save).performClick();
        StandIn.idleMainLooperUntil(() -> main.getString(R.string.ok_post_lines_subscriptions).equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // Only the last POST to the subscriptions path is kept, which skips the GETs to the same
        // path. If no POST was recorded, save stays null and the parsing below throws.
        Call save = null;
        for (Call call : StandIn.server().calls("openapi.transit.example", "v1/clients/suscriptions/lines/")) {
            save = call.method.equals("POST") ? call : save;
        }
        // The line shown as "5" in the picker is stored as "005", together with the day type of
        // the checked working-days tab.
        JSONObject saved = new JSONObject(save.body).getJSONArray("lines").getJSONObject(0);
        assertEquals("005", saved.getString("line"));
        assertEquals("LA", saved.getString("dayType"));

        // the section opened again lists the saved line, with the label of the line list
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.LINE_LIST);
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.ISSUES);
        RecyclerView again = MainActivity.currentFragment.requireView().findViewById(R.id.flin_rv_suscriptions);
        // The wait needs rows as well as an adapter, so an adapter that is set but still empty
        // does not end it.
        StandIn.idleMainLooperUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0, 20_000);
        nextFrame();
        // These rows use the ilis_ line-number view, not the picker's ibl_ one.
        assertEquals("5", ((TextView) again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ilis_tv_line_number)).getText().toString());
    }

    /** The line picked in a new subscription stays, and no second picker opens, when the screen turns. */
    @Test
    public void aPickedLineStaysWhenTheEditorTurns() throws Exception {
        // The editor is opened on its own with a guest session, outside MainActivity_, using the
        // extras the fragment would pass.
        StandIn.server();
        AccountSupport.guestSession();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BusLineAddEditSubscriptionActivity.class)
                .putExtra("request_code", BusLineIncidentsSubscriptionFragment.REQUEST_CODE_ADD_SUBSCRIPTION).putExtra("day_type", "LA");
        ActivityController<BusLineAddEditSubscriptionActivity> controller = Robolectric.buildActivity(BusLineAddEditSubscriptionActivity.class, open).setup();
        // The editor starts the picker as soon as it is created, so the picker's intent is already
        // recorded here.
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        BusLineListSelectorActivity picker = Robolectric.buildActivity(BusLineListSelectorActivity.class, pick.intent).setup().get();
        RecyclerView lines = picker.findViewById(R.id.absl_rv_list);
        StandIn.idleMainLooperUntil(() -> lines.getAdapter() != null, 20_000);
        nextFrame();
        lines.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(controller.get()).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // recreate() stands in for a rotation and returns the new instance of the editor.
        BusLineAddEditSubscriptionActivity turned = controller.recreate().get();

        // null means the recreated editor did not start a second picker.
        assertNull(shadowOf(turned).getNextStartedActivityForResult());
        assertEquals("5", ((TextView) turned.findViewById(R.id.ablaes_tv_line_number)).getText().toString());
        turned.findViewById(R.id.ablaes_btn_accept).performClick();
        // The accepted result carries the line as a BusLineSubscriptionObject under
        // "subscription", zero-padded to "005".
        assertEquals("005", ((BusLineSubscriptionObject) shadowOf(turned).getResultIntent().getSerializableExtra("subscription")).getLine());
    }

    /**
     * Leaving for another section while the subscription request is held must not finish or crash
     * the main activity when the answer arrives.
     */
    @Test
    public void leavingIssuesBeforeTheSubscriptionsArriveKeepsTheAppRunning() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // asked counts the calls made before this click, so index asked is the request sent by the
        // ISSUES click.
        int asked = server.calls("openapi.transit.example", "v1/clients/suscriptions/lines/").size();
        CountDownLatch held = new CountDownLatch(1);
        RequestQueue.RequestEventListener hold = StandIn.holdRequests("suscriptions/lines/", held);
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.ISSUES);
        // The listener is removed right after the click, so requests made later are not held by
        // it.
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(hold);
        // the user goes on to the lines before the subscriptions answer
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.LINE_LIST);
        // The latch is released only after the section has been replaced.
        held.countDown();
        // The wait ends once the server has recorded that request and its answer.
        StandIn.idleMainLooperUntil(() -> server.calls("openapi.transit.example", "v1/clients/suscriptions/lines/").size() > asked
                && server.calls("openapi.transit.example", "v1/clients/suscriptions/lines/").get(asked).answer != null, 20_000);
        // 30 rounds of a 10 ms sleep followed by an idle give the answer, delivered off the main
        // thread, time to be posted and handled with the section gone.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(main.isFinishing());
    }

    /** Lets the main looper's clock reach the next frame, where the lists lay out their new rows. */
    private static void nextFrame() {
        // 50 ms of looper time covers more than one 16 ms frame interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
