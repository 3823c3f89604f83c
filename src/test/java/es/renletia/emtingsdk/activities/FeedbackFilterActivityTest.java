/*
 * Tests the issues-and-suggestions list and the SDK's suggestion form against the StandIn server,
 * whose recorded calls are counted and inspected by host and path. Screens are opened through
 * EMTingSDK entry points that start activities from the application context. The started helper
 * takes the next such intent for the wanted class and builds that activity. The signed-in test
 * sends a suggestion and then checks the list's count, its newest-first order and the closed-issue
 * filter down to one issue's detail. The two guest tests pick a photo through SuggestionForm and
 * follow the upload either into the sent suggestion's urlPic header or into a toast and a trace
 * report.
 */
package es.renletia.emtingsdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.fragments.IncidentDetailFragment;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Call;
import standin.StandInServer;

/**
 * The user's issues and suggestions, a suggestion added from that list, and the error
 * tracer on a failure of the suggestion form, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFilterActivityTest {

    /**
     * Activities that the SDK starts outside any activity are recorded on this application's
     * shadow, which is where the started helper reads them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen the SDK started from the application's context, of this class. */
    private <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Intents for other screens are skipped. If none for the wanted class is left,
        // getNextStartedActivity returns null and the loop throws a NullPointerException instead
        // of returning.
        while (!intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The activity is built with the started intent itself, so the extras the SDK put in reach
        // the screen.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /**
     * A signed-in user sends a suggestion and then sees it in her list with the BiciMAD
     * issues she reported, newest first; filtered to her closed issues, one opens in full.
     */
    @Test
    public void aSignedInUserSeesHerIssuesAndTheSuggestionSheSent() throws Exception {
        StandInServer server = StandIn.server();
        SignedIn.as(Robolectric.buildActivity(FragmentActivity.class).setup().get(), SignedIn.ANA, SignedIn.ANA_PASSWORD);

        // before she sends anything, her issues answering after her (empty) suggestions: her two
        // issues are listed, not the page of a user who has none
        CountDownLatch issuesHeld = new CountDownLatch(1);
        // The returned listener is kept so it can be removed from the main queue at once, and the
        // latch is what later lets the held issues request go on.
        RequestQueue.RequestEventListener issuesLast = StandIn.holdRequests("getissues", issuesHeld);
        // Counting the suggestions calls first makes index suggestionsAsked the call that this
        // screen makes, which the wait below looks at.
        int suggestionsAsked = server.calls("pay.transit.example", "v1/bicimad/getsuggestions/").size();
        EMTingSDK.getInstance().openIssuesAndSuggestions(null);
        FeedbackFilterActivity first = started(FeedbackFilterActivity.class);
        // Once it is removed, requests made later in this test no longer pass through the
        // listener.
        SolusoftHttpClient.getInstance().getMainQueue().removeRequestEventListener(issuesLast);
        TextView firstTitle = first.findViewById(R.id.issue_list_results_title);
        // Waits until this screen's suggestions call exists and also has an answer, so that answer
        // is in before the issues are released.
        StandIn.idleMainLooperUntil(() -> server.calls("pay.transit.example", "v1/bicimad/getsuggestions/").size() > suggestionsAsked
                && server.calls("pay.transit.example", "v1/bicimad/getsuggestions/").get(suggestionsAsked).answer != null, 20_000);
        // Up to 30 rounds of a 10 ms sleep and a looper drain, about 300 ms at most, let the
        // suggestions answer be applied. The loop stops early if the list view is gone.
        for (int i = 0; i < 30 && first.findViewById(R.id.issue_recyclerview) != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Counting down lets the issues answer arrive after the suggestions answer, which is the
        // order this part tests.
        issuesHeld.countDown();
        // The wait ends either when the list view is gone (the failure case) or when the title
        // reads the two-result text. The asserts below tell which one happened.
        StandIn.idleMainLooperUntil(() -> first.findViewById(R.id.issue_recyclerview) == null
                || firstTitle.getText().toString().equals(first.getString(R.string.results_title, 2)), 20_000);
        assertNotNull("the list, not the page of a user without issues", first.findViewById(R.id.issue_recyclerview));
        // Two items: the user's two issues, with no suggestions yet.
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.issue_recyclerview)).getAdapter().getItemCount());

        // a host that passes no DNI
        EMTingSDK.getInstance().openSuggestion(app.getPackageName(), "autobuses-emt", "", "", null, true);
        SuggestionActivity form = started(SuggestionActivity.class);
        ((TextView) form.findViewById(R.id.comment)).setText("More bikes at Plaza de España, please");
        ((CheckBox) form.findViewById(R.id.out_emtingCheck)).setChecked(true);
        form.findViewById(R.id.btnSuggestion).performClick();
        // Any alert appearing is taken as the end of the send; its text is not checked.
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);

        EMTingSDK.getInstance().openIssuesAndSuggestions(null);
        FeedbackFilterActivity list = started(FeedbackFilterActivity.class);
        RecyclerView items = list.findViewById(R.id.issue_recyclerview);
        // Three items: the two issues plus the suggestion just sent.
        StandIn.idleMainLooperUntil(() -> items.getAdapter().getItemCount() == 3, 20_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getString(R.string.results_title, 3),
                ((TextView) list.findViewById(R.id.issue_list_results_title)).getText().toString());

        // A RecyclerView creates view holders only after measure and layout, so without these
        // findViewHolderForAdapterPosition would return null for the rows read below.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 3000);
        // Newest first: position 0 is the new suggestion, then issue INC-2024-0603, then the older
        // INC-2024-0417.
        assertEquals("More bikes at Plaza de España, please", text(items, 0, R.id.issue_item_comment_content));
        assertEquals(String.format(list.getString(R.string.number_of), "INC-2024-0603"), text(items, 1, R.id.issue_item_number));
        assertEquals(String.format(list.getString(R.string.number_of), "INC-2024-0417"), text(items, 2, R.id.issue_item_number));

        // the filter: closed issues only
        list.findViewById(R.id.image_view_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.closed_issue_checkbox).performClick();
        TextView results = filter.findViewById(R.id.btn_feedback_results);
        // The results button already shows the count the filter would give, 1 for closed issues
        // only, before the filter is applied.
        assertEquals(String.format(list.getString(R.string.results), 1), results.getText().toString());
        results.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, items.getAdapter().getItemCount());
        // Laying out again after the adapter shrank to one item creates a holder for the remaining
        // row.
        items.layout(0, 0, 1080, 3000);

        // Clicking the row puts the issue's detail fragment into fragment_container, which is read
        // back below.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IncidentDetailFragment detail = (IncidentDetailFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Puerta del Sol A", ((TextView) detail.requireView().findViewById(R.id.reported_incident_station_name)).getText().toString());
        assertEquals("4521", ((TextView) detail.requireView().findViewById(R.id.reported_incident_plate_number)).getText().toString());
        assertEquals("Cerrada", ((TextView) detail.requireView().findViewById(R.id.reported_incident_status)).getText().toString());
    }

    /**
     * "add" on the list without a form of the host app opens the SDK's own form, which
     * uploads the photo to the app's image store and then sends the suggestion with it. The server
     * refuses a guest both lists, so once both errors are in the screen is the page of a user
     * without any, whose "add" is used.
     */
    @Test
    public void aSuggestionAddedFromTheListIsSentWithItsPhoto() throws Exception {
        StandInServer server = StandIn.server();
        // Granting gallery access up front lets SuggestionForm.pickPhoto go straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Nothing is opened until a guest (not logged in) token has been stored.
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);
        EMTingSDK.getInstance().openIssuesAndSuggestions(null);
        FeedbackFilterActivity list = started(FeedbackFilterActivity.class);
        // The floating add button disappears when the list gives way to the page of a user without
        // items, whose report button is clicked next.
        StandIn.idleMainLooperUntil(() -> list.findViewById(R.id.floating_button_add_issue) == null, 20_000);
        list.findViewById(R.id.report_issue_button).performClick();
        // The form is started by the list activity, not by the application, so its intent is taken
        // from the list's shadow.
        SuggestionActivity form = Robolectric.buildActivity(SuggestionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        SuggestionForm.pickPhoto(form);
        SuggestionForm.fillAsGuest(form, "Luis", "Moreno", "luis.moreno@example.com", "The station screen is off");
        // Counting the putsuggestions calls first makes index sentBefore the call that this form
        // sends.
        int sentBefore = server.calls("pay.transit.example", "v1/wallet/putsuggestions").size();
        form.findViewById(R.id.btnSuggestion).performClick();
        StandIn.idleMainLooperUntil(() -> server.calls("pay.transit.example", "v1/wallet/putsuggestions").size() > sentBefore, 20_000);

        Call upload = server.calls("gateway.transit.example", "fs/1/providers/autobuses-emt/images/").get(0);
        // The upload answered 200 before the suggestion was sent.
        assertEquals(200, upload.answer.status);
        Call sent = server.calls("pay.transit.example", "v1/wallet/putsuggestions").get(sentBefore);
        // urlPic must point into the same provider's image store path, which shows the suggestion
        // carries the uploaded photo's address. The header value is also the failure message.
        assertTrue(sent.header("urlPic"), sent.header("urlPic").startsWith("https://gateway.transit.example/fs/1/providers/autobuses-emt/images/images-"));
    }

    /**
     * The SDK's form of a host app whose name the image store does not know: the photo's
     * upload is refused, the user is told, and the SDK reports the failure to the error tracer
     * instead of sending the suggestion.
     */
    @Test
    public void aRefusedPhotoUploadIsReportedToTheTracer() throws Exception {
        StandInServer server = StandIn.server();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);
        // The provider name given here sets the upload path, fs/1/providers/otra-app/images/,
        // checked below.
        EMTingSDK.getInstance().openSuggestion(app.getPackageName(), "otra-app", "", "", "", true);
        SuggestionActivity form = started(SuggestionActivity.class);

        SuggestionForm.pickPhoto(form);
        SuggestionForm.fillAsGuest(form, "Luis", "Moreno", "luis.moreno@example.com", "The station screen is off");
        int suggestionsSent = server.calls("pay.transit.example", "v1/wallet/putsuggestions").size();
        form.findViewById(R.id.btnSuggestion).performClick();
        // The wait is on the trace call rather than on a suggestion, because on this path the SDK
        // reports the failure instead of sending.
        StandIn.idleMainLooperUntil(() -> !server.calls("maas.transit.example", "maas-emt/1.0.0/traces/almacenarTraza").isEmpty(), 20_000);

        Call upload = server.calls("gateway.transit.example", "fs/1/providers/otra-app/images/").get(0);
        assertEquals(404, upload.answer.status);
        // The toast is the resource text with the HTTP status appended, for example the message
        // followed by "404".
        assertEquals(form.getString(R.string.incidencia_imagen_incorrecta) + "404", ShadowToast.getTextOfLatestToast());
        Call trace = server.calls("maas.transit.example", "maas-emt/1.0.0/traces/almacenarTraza").get(0);
        assertEquals(8243, trace.port);
        assertTrue(trace.header("Authorization").startsWith("Bearer"));
        JsonObject body = JsonParser.parseString(trace.body).getAsJsonObject();
        // errorMessage is "#", the status, " - " and the resource text: "#404 - " plus the
        // upload-error string.
        assertEquals("#404 - " + form.getString(R.string.error_uploading_the_image), body.get("errorMessage").getAsString());
        assertTrue(body.get("appVersion").getAsString().startsWith("MASS;"));
        // The count is unchanged, so the suggestion itself was never sent.
        assertEquals(suggestionsSent, server.calls("pay.transit.example", "v1/wallet/putsuggestions").size());
    }

    /**
     * Reads a text view inside the row at position. The RecyclerView must have been measured and
     * laid out first, or the holder is null.
     */
    private static String text(RecyclerView items, int position, int id) {
        return ((TextView) items.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
