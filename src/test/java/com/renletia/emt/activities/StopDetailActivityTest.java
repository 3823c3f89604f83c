/*
 * Drives the stop detail screen under Robolectric and checks what it shows for a stop. open builds
 * the activity from an intent carrying the stop id, idles the main looper until the loading view
 * is gone, then drains the serial AsyncTask queue, so every test starts on a filled screen. rows
 * and rowView read the list through its adapter, offset past the header views; the favourite and
 * line filter tests reuse them and open. The tests cover the name, lines and wait labels, the POST
 * to the arrivals endpoint with a known session token, the voice request's JSON and the player's
 * data source, and the empty-list message for an unknown stop.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.StopDetailsCompositionDTO;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import standin.Call;
import standin.StandInServer;

/** The next buses at a stop (StopDetailActivity_), from the v3 arrivals and the stop's lines. */
@RunWith(RobolectricTestRunner.class)
public class StopDetailActivityTest {

    public static StopDetailActivity_ open(String stopId) throws InterruptedException {
        Intent intent = StopDetailActivity_.intent(RuntimeEnvironment.getApplication()).stopId(stopId).get();
        StopDetailActivity_ activity = Robolectric.buildActivity(StopDetailActivity_.class, intent).setup().get();
        // The loading view going GONE is the first sign of data; finishTasks then lets tasks still
        // queued deliver theirs, so callers read a settled screen.
        StandIn.idleMainLooperUntil(() -> activity.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 20_000);
        finishTasks();
        return activity;
    }

    /** Lets the tasks already started (AsyncTask's serial executor) end and deliver their results. */
    public static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one at a time in submission order, so this countDown runs
        // only after every task queued before it has finished its background work.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // A false await means a task was still running after 20 seconds; failing here beats
        // asserting on a half-loaded screen.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Task results are posted to the main looper, so it must be idled after the latch for them
        // to reach the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the list (without its header and footer). */
    static List<StopDetailsCompositionDTO> rows(StopDetailActivity_ activity) {
        ListView list = activity.findViewById(R.id.lines_list);
        ListAdapter adapter = list.getAdapter();
        List<StopDetailsCompositionDTO> rows = new ArrayList<>();
        // Indices run from the header count to the count minus the footers; with 1 header, 3 lines
        // and 1 footer the count is 5 and items 1 to 3 are returned.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            rows.add((StopDetailsCompositionDTO) adapter.getItem(i));
        }
        return rows;
    }

    static View rowView(StopDetailActivity_ activity, int row) {
        ListView list = activity.findViewById(R.id.lines_list);
        // Adding the header count keeps row numbers aligned with rows(); a null convertView asks
        // the adapter for a view without reusing one.
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    @Test
    public void theStopShowsItsNameAndARowPerLineWithItsDirectionAndNextBuses() throws Exception {
        StandInServer server = StandIn.server();

        StopDetailActivity_ activity = open("72");

        assertEquals("Cibeles-Casa de America", ((TextView) activity.findViewById(R.id.stop_name)).getText().toString());
        assertEquals("Paseo de Recoletos, 2", ((TextView) activity.findViewById(R.id.stop_address)).getText().toString());
        List<String> lines = new ArrayList<>();
        for (StopDetailsCompositionDTO row : rows(activity)) {
            lines.add(row.getLine());
            for (int i = 0; i < row.getArrivals().size(); i++) {
                // Each arrival under a row must carry that row's line, which checks that arrivals
                // are grouped by line.
                assertEquals(row.getLine(), row.getArrivals().get(i).getLineId());
            }
        }
        // The lines may come in any order, but there must be exactly three; the message prints the
        // actual list on failure.
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("27", "5", "N2")) && lines.size() == 3);
        View row27 = rowView(activity, lines.indexOf("27"));
        assertEquals("27", ((TextView) row27.findViewById(R.id.line_number)).getText().toString());
        assertEquals("PLAZA CASTILLA", ((TextView) row27.findViewById(R.id.line_direction)).getText().toString());
        // a count of minutes takes the unit, the labels put in its place don't; the empty text stays hidden
        String wait = "\\d+ min|" + activity.getString(R.string.stop_detail_in_stop) + "|"
                + activity.getString(R.string.stop_detail_88888) + "|" + activity.getString(R.string.stop_detail_99999);
        for (int i = 0; i < lines.size(); i++) {
            for (int bus : new int[] {R.id.first_bus, R.id.second_bus}) {
                TextView time = rowView(activity, i).findViewById(bus);
                // A slot passes if hidden or if its text is one of the wait forms, e.g. "4 min" or
                // the in-stop label; a bare "4" fails.
                assertTrue(time.getText().toString(), time.getVisibility() != View.VISIBLE || time.getText().toString().matches(wait));
            }
            // the occupation shows only when the code sets one (N2 has no buses at midday)
            assertEquals(View.GONE, rowView(activity, i).findViewById(R.id.bus_occupation).getVisibility());
        }
        assertFalse(activity.findViewById(R.id.empty_results).isShown());

        Call arrives = server.calls("openapi.transit.example", "v3/transport/busemtmad/stops/72/arrives/all/").get(0);
        assertEquals("POST", arrives.method);
        // The request's accessToken header must match a session the server knows.
        assertTrue(server.sessions.find(arrives.header("accessToken")) != null);

        // the way to the map closes the stop for the main screen's map, as a tap on the mini map does
        activity.showMapFragment();
        // Both must hold: the activity finishes and the static flag for the main screen's map is
        // set.
        assertTrue(activity.isFinishing() && Config.showMapStopFromDetails);
    }

    /** The voice menu asks for the spoken arrivals (in English) and plays the audio the server gives. */
    @Test
    public void theVoiceButtonPlaysTheSpokenArrivalsOfTheStop() throws Exception {
        StandInServer server = StandIn.server();
        // Every data source gets a 3000 ms duration and no preparation delay, so the player can
        // prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        StopDetailActivity_ activity = open("72");

        shadowOf(activity).clickMenuItem(R.id.menu_voice);
        // The voice request runs asynchronously; its player appears in the mediaPlayer field, read
        // by reflection.
        StandIn.idleMainLooperUntil(() -> ReflectionHelpers.getField(activity, "mediaPlayer") != null, 20_000);

        List<Call> arrives = server.calls("openapi.transit.example", "v3/transport/busemtmad/stops/72/arrives/all/");
        // The last arrivals call is the voice one, since open() already made an earlier request to
        // the same path.
        JSONObject voiceRequest = new JSONObject(arrives.get(arrives.size() - 1).body);
        assertEquals("Y", voiceRequest.getString("secretAudioEstimationsReq"));
        assertEquals("EN", voiceRequest.getString("cultureInfo"));
        List<String> audios = ReflectionHelpers.getField(activity, "audioList");
        assertEquals(1, audios.size());
        assertTrue(audios.get(0), audios.get(0).startsWith("https://openapi.transit.example/v3/transport/busemtmad/stops/72/arrives/audio/EN/"));
        MediaPlayer player = ReflectionHelpers.getField(activity, "mediaPlayer");
        // A DataSource built from the same URI must equal the player's, proving it was handed the
        // first audio URL.
        assertEquals(DataSource.toDataSource(activity, Uri.parse(audios.get(0))), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    /** A stop the server doesn't know: its "80" reply's text (in the device's language) fills the empty list. */
    @Test
    public void anUnknownStopShowsTheServersMessage() throws Exception {
        StandIn.server();

        StopDetailActivity_ activity = open("9999");

        assertTrue(rows(activity).isEmpty());
        // The server's reply text is shown as is, here in English.
        assertEquals("Stop 9999 does not exist", ((TextView) activity.findViewById(R.id.empty_results)).getText().toString());
    }
}
