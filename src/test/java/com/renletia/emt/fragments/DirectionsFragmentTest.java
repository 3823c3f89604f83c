/*
 * Drives the directions feature through the real activities under Robolectric. planFrom2701To74
 * opens Directions from the drawer, picks both ends through SearchActivity_ with pickStop, presses
 * Search and builds the route detail screen from the started intent; most tests start from it.
 * Each search screen's result is passed back by hand with receiveResult, because Robolectric does
 * not return results between separately built activities. awaitStarted passes over other starts
 * until the wanted activity appears. The tests then check screen text, recorded travel-plan
 * requests, favourites kept by FavoritesLogic, the alarm database and AlarmManager schedule, or a
 * toast.
 */
package com.renletia.emt.fragments;

import com.renletia.emt.activities.MainActivityStartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.activities.AlarmEditActivity_;
import com.renletia.emt.activities.DirectionsRouteDetailActivity_;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.activities.SearchActivity_;
import com.renletia.emt.activities.SearchResultActivity_;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.custommodel.FavoritePlaceDTO;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.model.dao.AlarmsProActiveDatabase;
import com.renletia.emt.services.ServiceProActiveAutoLauncher;
import com.renletia.emt.standin.StandIn;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Call;
import standin.StandInServer;

/**
 * Planning a route between two stops or a street picked through the search, keeping it as a favourite, opening
 * it again from the favourites and removing it, and a route alarm set while saving it (and removed
 * with it).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectionsFragmentTest {

    @Test
    public void aRouteBetweenTwoStopsOpensWithItsBusSection() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        DirectionsRouteDetailActivity_ detail = planFrom2701To74(main);

        // line 27 rides 4 stops of 2 minutes; both ends are stops, so there is nothing to walk
        assertEquals("8 min", ((TextView) detail.findViewById(R.id.total_time)).getText().toString());
        // The origin stop is shown by its number, not its name.
        assertEquals("Parada nº 2701", ((TextView) detail.findViewById(R.id.directions_origin)).getText().toString());
        ListView sections = detail.findViewById(R.id.result_list);
        // Header and footer rows are subtracted from the adapter count, so exactly one real
        // section, the bus leg, must remain.
        assertEquals(1, sections.getAdapter().getCount() - sections.getHeaderViewsCount() - sections.getFooterViewsCount());
        // getView at the first position after the headers renders that bus section without laying
        // out the list.
        View bus = sections.getAdapter().getView(sections.getHeaderViewsCount(), null, sections);
        assertEquals("Take line 27 at 2701 (Atocha) towards PLAZA CASTILLA",
                ((TextView) bus.findViewById(R.id.section_text)).getText().toString());
        assertEquals("Get off at 74 (Colon)", ((TextView) bus.findViewById(R.id.section_text_2)).getText().toString());
        // the map draws the route once it has loaded, then hides its spinner
        StandIn.idleMainLooperUntil(() -> detail.findViewById(R.id.loading_view).getVisibility() == View.GONE, 20_000);

        List<Call> plans = server.calls("openapi.transit.example", "v1/transport/maas/travelplan/");
        // Only the last recorded plan request is read; earlier plans in the run come before it.
        JSONObject body = new JSONObject(plans.get(plans.size() - 1).body);
        // coordinateX carries the longitude and coordinateY the latitude: -3.69300 for the origin
        // and 40.42528 for the destination.
        assertEquals(-3.69300, body.getDouble("coordinateXFrom"), 1e-9);
        assertEquals(40.42528, body.getDouble("coordinateYTo"), 1e-9);
        assertEquals(LocalDate.now().getMonthValue(), body.getInt("month"));
    }

    @Test
    public void aSavedRouteOpensAgainFromTheFavouritesAndItsAlarmIsScheduled() throws Exception {
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        DirectionsRouteDetailActivity_ detail = planFrom2701To74(main);

        // the star asks for a name; "activate alarm" opens the alarm editor
        shadowOf(detail).clickMenuItem(R.id.menu_favorites);
        // The name dialog is the latest alert dialog; in its form the second row's first child is
        // the name field and the third row's first child is the alarm box.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) ((ViewGroup) form.getChildAt(1)).getChildAt(0)).setText("Work");
        ((CheckBox) ((ViewGroup) form.getChildAt(2)).getChildAt(0)).setChecked(true);
        // Saving with the box ticked must store the route under "Work" and also start the alarm
        // editor.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FavoritesLogic.getInstance().isRouteFavorited("Work", context));

        // The editor was started from the detail screen, so it is read from that activity's
        // shadow.
        Intent editor = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlarmEditActivity_.class.getName(), editor.getComponent().getClassName());
        AlarmEditActivity_ edit = Robolectric.buildActivity(AlarmEditActivity_.class, editor).setup().get();
        ((CheckBox) edit.findViewById(R.id.cb_monday)).setChecked(true);
        // Done with Monday ticked must save the alarm and finish the editor.
        edit.findViewById(R.id.btn_done).performClick();
        assertTrue(edit.isFinishing());
        // The saved alarm is read straight from the database, which is opened here and closed
        // after use.
        AlarmsProActiveDatabase database = new AlarmsProActiveDatabase(context);
        AlarmDTO saved = database.getAllAlarms().get(0);
        database.close();
        assertEquals("Work", saved.getNameAlarm());
        // The alarm's origin latitude is that of stop 2701, so the route's ends carry over to the
        // alarm.
        assertEquals(40.40952, saved.getLatOrigin(), 1e-9);
        // peek leaves the scheduled alarm in place; the removal check at the end expects the list
        // to be empty only after the route is unstarred.
        ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        // The pending intent's request code is the alarm id, which ties this schedule to that one
        // alarm.
        assertEquals(saved.getIdAlarm(), shadowOf(scheduled.operation).getRequestCode());
        // Saving the alarm must leave the ServiceProActiveAutoLauncher component explicitly
        // enabled in the package manager.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, ServiceProActiveAutoLauncher.class)));

        // back on the favourites, the route's card opens the directions with its two ends
        detail.finish();
        // The favourites are opened through the drawer on the main activity after the detail
        // screen finishes.
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.MY_STOPS);
        ViewPager pager = MainActivity.currentFragment.getView().findViewById(R.id.pager);
        pager.setCurrentItem(FavoritesPagerAdapter.ROUTES);
        FavoritesPagerAdapter favourites = (FavoritesPagerAdapter) pager.getAdapter();
        // the tab's list loads off the main thread
        StandIn.idleMainLooperUntil(() -> favourites.getAdapterAtIndex(FavoritesPagerAdapter.ROUTES).getCount() > 0, 20_000);
        // Row 0 is the only route saved in this test; its view is rendered and clicked directly.
        favourites.getAdapterAtIndex(FavoritesPagerAdapter.ROUTES).getView(0, null, pager).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click must replace the fragment on screen with a DirectionsFragment_.
        assertTrue(MainActivity.currentFragment instanceof DirectionsFragment_);
        View directions = MainActivity.currentFragment.getView();
        // the ends come back as favourite stops, shown by their favourite names
        assertEquals("Parada 2701", ((TextView) directions.findViewById(R.id.directions_origin_text)).getText().toString());
        assertEquals("Parada 74", ((TextView) directions.findViewById(R.id.directions_destination_text)).getText().toString());
        directions.findViewById(R.id.search_button).performClick();
        // A second plan from the reloaded ends must give the same 8 minutes.
        DirectionsRouteDetailActivity_ again = Robolectric.buildActivity(DirectionsRouteDetailActivity_.class,
                awaitStarted(main, DirectionsRouteDetailActivity_.class)).setup().get();
        assertEquals("8 min", ((TextView) again.findViewById(R.id.total_time)).getText().toString());

        // the star of a saved route removes it, and its alarm with it
        shadowOf(again).clickMenuItem(R.id.menu_favorites);
        // On a saved route, the star removes it at once without the name dialog.
        assertFalse(FavoritesLogic.getInstance().isRouteFavorited("Work", context));
        database = new AlarmsProActiveDatabase(context);
        assertTrue(database.getAllAlarms().isEmpty());
        database.close();
        // The schedule list is empty too, so removing the route also cancels its alarm.
        assertTrue(shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    /** The star's name dialog closed without saving leaves the route unsaved, so the star asks again. */
    @Test
    public void aClosedNameDialogLeavesTheStarAskingForANameAgain() throws Exception {
        StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        DirectionsRouteDetailActivity_ detail = planFrom2701To74(main);

        shadowOf(detail).clickMenuItem(R.id.menu_favorites);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog without saving.
        StandIn.tap(first.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(detail).clickMenuItem(R.id.menu_favorites);

        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // A different, showing dialog proves the first close left the route unsaved.
        assertTrue(second != first && second.isShowing());
    }

    /** Without the location permission, ticking "follow my position" leaves the route on screen. */
    @Test
    public void followingThePositionWithoutLocationKeepsTheRouteOpen() throws Exception {
        StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        DirectionsRouteDetailActivity_ detail = planFrom2701To74(main);

        CheckBox follow = detail.findViewById(R.id.follow_position_btn);
        // No location permission is granted in this test.
        StandIn.tap(follow);

        assertTrue(follow.isChecked());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theSameStopAtBothEndsIsRefusedWithoutAskingTheServer() throws Exception {
        StandInServer server = StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.DIRECTIONS);
        View directions = MainActivity.currentFragment.getView();
        pickStop(main, directions.findViewById(R.id.directions_origin_text), "74");
        pickStop(main, directions.findViewById(R.id.directions_destination_text), "74");
        // Plan requests are counted before Search is pressed, so the check below proves the press
        // added none.
        int plans = server.calls("openapi.transit.example", "v1/transport/maas/travelplan/").size();

        directions.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main.getString(R.string.same_points_error), ShadowToast.getTextOfLatestToast());
        assertEquals(plans, server.calls("openapi.transit.example", "v1/transport/maas/travelplan/").size());
    }

    /**
     * A street and number picked through the places search is named with its number once, on
     * screen (the name the plan is asked with) and as a favourite.
     */
    @Test
    public void aStreetPickedWithItsNumberIsNamedWithItOnce() throws Exception {
        StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.DIRECTIONS);
        View directions = MainActivity.currentFragment.getView();
        directions.findViewById(R.id.directions_origin_text).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class, asked.intent).setup().get();
        // places_select switches the search to places before the query is submitted.
        search.findViewById(R.id.places_select).performClick();
        search.onQueryTextSubmit("Paseo Recoletos 14");
        ShadowActivity.IntentForResult[] listed = new ShadowActivity.IntentForResult[1];
        // Polling stops only at a start of SearchResultActivity_; starts with no component or
        // another one are passed over.
        StandIn.idleMainLooperUntil(() -> (listed[0] = shadowOf(search).getNextStartedActivityForResult()) != null
                && listed[0].intent.getComponent() != null
                && SearchResultActivity_.class.getName().equals(listed[0].intent.getComponent().getClassName()), 20_000);
        SearchResultActivity_ results = Robolectric.buildActivity(SearchResultActivity_.class, listed[0].intent).setup().get();
        ListView places = results.findViewById(R.id.result_list);
        // the street itself (its first row), which the app completes with the server's portal
        places.getAdapter().getView(places.getHeaderViewsCount(), null, places).performClick();
        StandIn.idleMainLooperUntil(results::isFinishing, 20_000);
        // The result is carried back in two hops by hand: from the results screen to the search,
        // then from the search to the main activity.
        shadowOf(search).receiveResult(listed[0].intent, shadowOf(results).getResultCode(), shadowOf(results).getResultIntent());
        shadowOf(main).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The street is shown in upper case with its number after a comma, once.
        assertEquals("PASEO RECOLETOS, 14", ((TextView) directions.findViewById(R.id.directions_origin_text)).getText().toString());

        // its star keeps it as a favourite place of the same name
        directions.findViewById(R.id.origin_favorite_button).performClick();
        List<FavoritePlaceDTO> kept = FavoritesLogic.getInstance().getPlaces(main);
        // The newest place is expected at the end of the list.
        assertEquals("PASEO RECOLETOS, 14", kept.get(kept.size() - 1).getFavoriteName());
    }

    /** The drawer's Directions entry, the two stops picked through the search, then Search. */
    private static DirectionsRouteDetailActivity_ planFrom2701To74(MainActivity_ main) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.DIRECTIONS);
        View directions = MainActivity.currentFragment.getView();
        // Search is disabled while the ends are unset.
        assertFalse(directions.findViewById(R.id.search_button).isEnabled());

        pickStop(main, directions.findViewById(R.id.directions_origin_text), "2701");
        pickStop(main, directions.findViewById(R.id.directions_destination_text), "74");
        // A stop end is shown as "Parada nº" followed by its id.
        assertEquals("Parada nº 74", ((TextView) directions.findViewById(R.id.directions_destination_text)).getText().toString());
        assertTrue(directions.findViewById(R.id.search_button).isEnabled());

        directions.findViewById(R.id.search_button).performClick();
        Intent detail = awaitStarted(main, DirectionsRouteDetailActivity_.class);
        return Robolectric.buildActivity(DirectionsRouteDetailActivity_.class, detail).setup().get();
    }

    /** A tap on an end's text opens the stop search, whose exact match comes back as the end. */
    private static void pickStop(MainActivity_ main, View endText, String stopId) throws Exception {
        endText.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchActivity_.class.getName(), asked.intent.getComponent().getClassName());
        SearchActivity_ search = Robolectric.buildActivity(SearchActivity_.class, asked.intent).setup().get();
        // An exact id match is expected to finish the search with RESULT_OK without any list to
        // choose from.
        search.onQueryTextSubmit(stopId);
        // Polled for up to 20 000 ms, since the search finishes only after its lookup completes.
        StandIn.idleMainLooperUntil(search::isFinishing, 20_000);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(main).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next start of that activity (the location permission request may come first). */
    private static Intent awaitStarted(Activity activity, Class<?> started) throws Exception {
        // The array lets the lambda keep what it took; each getNextStartedActivity call consumes
        // one start, so unrelated starts such as a permission request are dropped on the way.
        Intent[] next = new Intent[1];
        StandIn.idleMainLooperUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, or one for another class, keeps the polling going.
            return next[0] != null && next[0].getComponent() != null && started.getName().equals(next[0].getComponent().getClassName());
        }, 20_000);
        return next[0];
    }
}
