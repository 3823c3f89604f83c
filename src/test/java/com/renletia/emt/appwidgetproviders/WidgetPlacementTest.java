package com.renletia.emt.appwidgetproviders;

import com.renletia.emt.activities.StopDetailActivity_;

import android.app.PendingIntent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.appwidgetproviders.configuration.WidgetConfigurationAudioList_;
import com.renletia.emt.appwidgetproviders.configuration.WidgetConfigurationAudio_;
import com.renletia.emt.appwidgetproviders.configuration.WidgetConfigurationMedium_;
import com.renletia.emt.appwidgetproviders.configuration.WidgetConfigurationSmallList_;
import com.renletia.emt.appwidgetproviders.configuration.WidgetConfigurationSmall_;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetAudioListProvider;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetAudioListService;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetSmallListProvider;
import com.renletia.emt.appwidgetproviders.widgetslist.WidgetSmallListService;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.services.WidgetUpdateService;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Placing a home-screen widget (and a tap on a list widget's row opening its stop). Its configuration screen picks a stop through the stop
 * search, stores it with a line filter and a name for the widget and asks the widget to refresh;
 * the refresh fetches the stop's arrivals from the server and shows one row per line. The
 * arrivals follow the server's clock, so the rows are checked for their form, not their times.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPlacementTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    /** The launcher places the widget and opens its configuration; the user picks the stop by its number, a line filter and a name. */
    private int place(Class<? extends AppWidgetProvider> provider, int layout, Class<? extends Activity> configuration,
                      String stop, String lines, String name) throws Exception {
        StandIn.server();
        int id = shadowOf(widgets).createWidget(provider, layout);
        Activity configure = Robolectric.buildActivity(configuration,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();

        configure.findViewById(R.id.stop_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(configure).getNextStartedActivityForResult();
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class, pick.intent).setup().get();
        search.onQueryTextSubmit(stop);
        StandIn.idleMainLooperUntil(search::isFinishing, 20_000);
        shadowOf(configure).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(stop, ((TextView) configure.findViewById(R.id.stop_select_number)).getText().toString());

        ((EditText) configure.findViewById(R.id.filter_text)).setText(lines);
        ((EditText) configure.findViewById(R.id.name_text)).setText(name);
        configure.findViewById(R.id.btn_done).performClick();
        assertTrue(configure.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(id, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    /** Runs, one after the other, the widget updates the app started (IntentService work, as its worker thread does). */
    private void runStartedUpdates() {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(WidgetUpdateService.class.getName())) {
                WidgetUpdateService service = Robolectric.buildService(WidgetUpdateService.class, started).create().get();
                ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ClassParameter.from(Intent.class, started));
            }
        }
    }

    private String text(View view, String idName) {
        return ((TextView) view.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()))).getText().toString();
    }

    /** Each of the five rows is a line of the filter with a waiting time, or empty; no line twice. */
    private void assertRowsOf(View widget, Set<String> lines) {
        String empty = app.getString(R.string.widget_invalid_value);
        String time = "\\d+ " + app.getString(R.string.stop_detail_minutes) + "|" + app.getString(R.string.stop_detail_in_stop)
                + "|" + app.getString(R.string.stop_detail_88888) + "|" + app.getString(R.string.stop_detail_99999);
        Set<String> shown = new HashSet<>();
        for (int row = 0; row < 5; row++) {
            String line = text(widget, "row_" + row + "_line");
            if (!line.equals(empty)) {
                assertTrue(line, lines.contains(line) && shown.add(line));
                assertTrue(text(widget, "row_" + row + "_min"), text(widget, "row_" + row + "_min").matches(time));
            }
        }
    }

    /** The small widget shows the chosen stop under its name, with the next buses of the lines of its filter. */
    @Test
    public void aPlacedSmallWidgetShowsTheNextBusesOfItsStop() throws Exception {
        int id = place(WidgetSmallProvider.class, R.layout.widget_small, WidgetConfigurationSmall_.class, "72", "27 N2", "Trabajo");
        assertEquals(Set.of("27", "N2"), app.getSharedPreferences(WidgetSmallProvider.SMALL_WIDGET_PREFERENCES, 0).getStringSet(id + "_lines", null));

        runStartedUpdates();
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("Trabajo", text(widget, "stop_name"));
        assertEquals("72", text(widget, "stop_number"));
        assertTrue(text(widget, "last_updated").matches("\\d\\d:\\d\\d"));
        assertRowsOf(widget, Set.of("27", "N2"));
        assertFalse(StandIn.server().calls("openapi.transit.example", "v3/transport/busemtmad/stops/72/arrives/").isEmpty());
    }

    /** The medium widget also gives each line's destination; without a name it is titled by the stop's number. */
    @Test
    public void aPlacedMediumWidgetShowsTheLinesWithTheirDestinations() throws Exception {
        int id = place(WidgetMediumProvider.class, R.layout.widget_medium, WidgetConfigurationMedium_.class, "1399", "", "");

        runStartedUpdates();
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(app.getString(R.string.stop_list_stop_number, "1399"), text(widget, "stop_name"));
        assertRowsOf(widget, Set.of("5"));
        if (text(widget, "row_0_line").equals("5")) {
            assertFalse(text(widget, "row_0_destination").isEmpty());
        }
    }

    /** The audio widget shows the arrivals, and its play button plays its own stop's spoken arrivals, with another audio widget placed too. */
    @Test
    public void aPlacedAudioWidgetPlaysTheSpokenArrivalsOfItsStop() throws Exception {
        int id = place(WidgetAudioProvider.class, R.layout.widget_audio, WidgetConfigurationAudio_.class, "74", "", "Colón");
        runStartedUpdates();
        int other = place(WidgetAudioProvider.class, R.layout.widget_audio, WidgetConfigurationAudio_.class, "72", "", "Cibeles");
        runStartedUpdates();
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("Colón", text(widget, "stop_name"));
        assertRowsOf(widget, Set.of("27", "5"));

        // a tap on each play button: Android hands its broadcast to a new provider
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo();
        });
        List<Intent> taps = new ArrayList<>();
        for (int tapped : new int[] {id, other}) {
            for (Object action : (List<?>) ReflectionHelpers.getField(lastViews(tapped), "mActions")) {
                if (action.getClass().getSimpleName().equals("SetOnClickResponse") && (int) ReflectionHelpers.getField(action, "mViewId") == R.id.play_button) {
                    PendingIntent play = ReflectionHelpers.getField(ReflectionHelpers.getField(action, "mResponse"), "mPendingIntent");
                    taps.add(shadowOf(play).getSavedIntent());
                }
            }
        }
        for (Intent tap : taps) {
            new WidgetAudioProvider().onReceive(app, tap);
        }
        String audio = "https://openapi.transit.example/v3/transport/busemtmad/stops/";
        assertEquals(2, played.size());
        assertTrue(played.get(0), played.get(0).startsWith(audio + "74/arrives/audio/"));
        assertTrue(played.get(1), played.get(1).startsWith(audio + "72/arrives/audio/"));
        // what the player is handed (Robolectric's MediaPlayer fetches nothing) is a sound
        assertEquals("audio/mpeg", new java.net.URL(played.get(0)).openConnection().getContentType());
    }

    /**
     * The list widget's rows come from its RemoteViewsService, which the launcher binds with
     * the intent the provider set as the list's adapter.
     */
    @Test
    public void aPlacedListWidgetListsTheLinesOfItsStop() throws Exception {
        int id = place(WidgetSmallListProvider.class, R.layout.widget_small_with_list, WidgetConfigurationSmallList_.class, "72", "", "");
        RemoteViews placed = lastViews(id);
        Intent adapter = action(placed, "SetRemoteViewsAdapterIntent", "mIntent");
        assertEquals(WidgetSmallListService.class.getName(), adapter.getComponent().getClassName());

        RemoteViewsService service = Robolectric.buildService(WidgetSmallListService.class, adapter).create().get();
        RemoteViewsService.RemoteViewsFactory factory = ReflectionHelpers.callInstanceMethod(service, "onGetViewFactory",
                ClassParameter.from(Intent.class, adapter));
        factory.onCreate();
        factory.onDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals(app.getString(R.string.stop_list_stop_number, "72"), text(widget, "stop_name"));
        assertTrue(text(widget, "last_updated").matches("\\d\\d:\\d\\d"));
        Set<String> shown = new HashSet<>();
        for (int row = 0; row < factory.getCount(); row++) {
            View applied = factory.getViewAt(row).apply(app, new FrameLayout(app));
            assertTrue(Set.of("27", "5", "N2").contains(text(applied, "row_line")) && shown.add(text(applied, "row_line")));
            assertNotEquals("", text(applied, "row_first_min"));
        }

        // a tap on a row: the launcher fills the list's click template in with the row's intent
        PendingIntent template = action(placed, "SetPendingIntentTemplate", "mPendingIntentTemplate");
        Intent fillIn = ReflectionHelpers.getField(action(factory.getViewAt(0), "SetOnClickResponse", "mResponse"), "mFillIntent");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the placing opened
        }
        template.send(app, 0, fillIn);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StopDetailActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("72", opened.getStringExtra(StopDetailActivity_.STOP_ID_EXTRA));
    }

    /** With two audio list widgets placed on two stops, each play button plays its own stop's spoken arrivals. */
    @Test
    public void twoPlacedAudioListWidgetsPlayTheSpokenArrivalsOfTheirStops() throws Exception {
        List<PendingIntent> playButtons = new ArrayList<>();
        for (String stop : new String[] {"74", "72"}) {
            int id = place(WidgetAudioListProvider.class, R.layout.widget_audio_with_list, WidgetConfigurationAudioList_.class, stop, "", "");
            Intent adapter = action(lastViews(id), "SetRemoteViewsAdapterIntent", "mIntent");
            RemoteViewsService service = Robolectric.buildService(WidgetAudioListService.class, adapter).create().get();
            RemoteViewsService.RemoteViewsFactory factory = ReflectionHelpers.callInstanceMethod(service, "onGetViewFactory",
                    ClassParameter.from(Intent.class, adapter));
            factory.onDataSetChanged();
            playButtons.add(ReflectionHelpers.getField(action(lastViews(id), "SetOnClickResponse", "mResponse"), "mPendingIntent"));
        }

        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo();
        });
        for (PendingIntent play : playButtons) {
            new WidgetAudioListProvider().onReceive(app, shadowOf(play).getSavedIntent());
        }
        String audio = "https://openapi.transit.example/v3/transport/busemtmad/stops/";
        assertEquals(2, played.size());
        assertTrue(played.get(0), played.get(0).startsWith(audio + "74/arrives/audio/"));
        assertTrue(played.get(1), played.get(1).startsWith(audio + "72/arrives/audio/"));
    }

    /** The RemoteViews the widget got last. */
    private RemoteViews lastViews(int id) {
        Map<Integer, Object> infos = ReflectionHelpers.getField(shadowOf(widgets), "widgetInfos");
        return ReflectionHelpers.getField(infos.get(id), "lastRemoteViews");
    }

    /** A field of the first action of the given kind that the RemoteViews hold. */
    private static <T> T action(RemoteViews views, String kind, String field) {
        for (Object action : (List<?>) ReflectionHelpers.getField(views, "mActions")) {
            if (action.getClass().getSimpleName().equals(kind)) {
                return ReflectionHelpers.getField(action, field);
            }
        }
        throw new AssertionError("the RemoteViews hold no " + kind);
    }

    /** A line with a single bus left (the last of the day) shows its one time instead of stopping the update. */
    @Test
    public void aLineWithASingleBusLeftIsShownWithItsOneTime() {
        int id = shadowOf(widgets).createWidget(WidgetSmallProvider.class, R.layout.widget_small);
        ArriveDTO last = new ArriveDTO();
        last.setLineId("27");
        last.setBusTimeLeft(420);

        WidgetSmallProvider.updateAppWidget(app, id, "72", "Trabajo", List.of(last));

        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("27", text(widget, "row_0_line"));
        assertEquals("7 " + app.getString(R.string.stop_detail_minutes), text(widget, "row_0_min"));
        assertEquals(app.getString(R.string.widget_invalid_value), text(widget, "row_1_line"));
    }
}
