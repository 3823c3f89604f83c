package com.renletia.emt.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.activities.StopDetailActivity;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteRouteDTO;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;
import com.renletia.emt.standin.StandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** The launcher's first screen lists the favourite stops; a tap opens one, a long press and delete remove one (none when none is selected), a drag reorders them. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    private static FavoriteStopDTO favourite(String name, String stop) {
        return new FavoriteStopDTO(0, name, stop, "", "", stop, "", new ArrayList<FilterLineDTO>(), 40.4, -3.7);
    }

    @Test
    public void theFavouriteStopsAreListedOpenedAndDeleted() throws Exception {
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        FavoritesLogic.getInstance().addStop(favourite("Trabajo", "2701"), context);
        FavoritesLogic.getInstance().addStop(favourite(null, "72"), context);
        FavoritesLogic.getInstance().addStop(favourite("Casa", "1399"), context);
        FavoritesLogic.getInstance().addStop(favourite("Gimnasio", "74"), context);
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        FavoritesPagerAdapter pager = (FavoritesPagerAdapter) ((ViewPager) MainActivity.currentFragment.getView()
                .findViewById(R.id.pager)).getAdapter();
        ListView stops = pager.getListViewAtIndex(FavoritesPagerAdapter.STOPS);

        // renamed stops by name first, then the ones keeping their number's name
        assertNames("[Casa, Gimnasio, Trabajo, Parada 72]", stops);

        stops.performItemClick(row(stops, 2), 2, 2);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StopDetailActivity_.class.getName(), opened.getComponent().getClassName());
        assertEquals("2701", opened.getStringExtra(StopDetailActivity.STOP_ID_EXTRA));

        // a long press on a row and a tap on the same row leave nothing selected: delete removes nothing
        longPress(activity, stops.getChildAt(0).findViewById(R.id.stop_favorite_name));
        StandIn.tap(stops.getChildAt(0).findViewById(R.id.stop_favorite_name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.tap(shown(activity, "Eliminar").get(0));
        assertEquals(4, stored(context).size());

        // a finger's long press on the first row, then the action bar's delete, removes that stop alone
        longPress(activity, stops.getChildAt(0).findViewById(R.id.stop_favorite_name));
        assertEquals(1, shown(activity, activity.getString(R.string.favorite_one_selected)).size());
        StandIn.tap(shown(activity, "Eliminar").get(0));

        assertNames("[Gimnasio, Trabajo, Parada 72]", stops);
        assertEquals("[74, 72, 2701]", stored(context).toString());

        // a finger's drag on a row's handle puts the stop in a place out of the name order, which
        // stays when the screen comes back, after another stop is deleted, and in a new start
        drag(activity, stops, 2, 0);
        assertEquals("[Parada 72, Gimnasio, Trabajo]", names(stops).toString());
        controller.pause().resume();
        assertNames("[Parada 72, Gimnasio, Trabajo]", stops);
        longPress(activity, stops.getChildAt(2).findViewById(R.id.stop_favorite_name));
        StandIn.tap(shown(activity, "Eliminar").get(0));
        assertNames("[Parada 72, Gimnasio]", stops);
        assertEquals("[72, 74]", stored(context).toString());
        Robolectric.buildActivity(MainActivity_.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNames("[Parada 72, Gimnasio]", ((FavoritesPagerAdapter) ((ViewPager) MainActivity.currentFragment.getView()
                .findViewById(R.id.pager)).getAdapter()).getListViewAtIndex(FavoritesPagerAdapter.STOPS));
    }

    /** The stops of the stored favourites, in their stored order. */
    private static List<String> stored(Context context) throws Exception {
        JSONArray stored = new JSONArray(context.getSharedPreferences(FavoritesLogic.FAVORITES_PREFERENCES, Context.MODE_PRIVATE)
                .getString(FavoritesLogic.STOPS, "[]"));
        List<String> stops = new ArrayList<>();
        for (int i = 0; i < stored.length(); i++) {
            stops.add(FavoriteStopDTO.createFromJSON(stored.getJSONObject(i)).getFavoriteStop());
        }
        return stops;
    }

    /** A long press on a favourite route starts its selection, titled with the count. */
    @Test
    public void aLongPressedRouteIsCountedInTheSelectionTitle() throws Exception {
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        FavoritesLogic.getInstance().addRoute(new FavoriteRouteDTO(FavoriteRouteDTO.RouteType.WORK, DirectionsFragment.DirectionsType.ON_FOOT,
                favourite("Casa", "72"), favourite("Trabajo", "2701"), "Al trabajo"), context);
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = MainActivity.currentFragment.getView().findViewById(R.id.pager);
        pager.setCurrentItem(FavoritesPagerAdapter.ROUTES);
        FavoritesPagerAdapter favourites = (FavoritesPagerAdapter) pager.getAdapter();
        ListView routes = favourites.getListViewAtIndex(FavoritesPagerAdapter.ROUTES);
        StandIn.idleMainLooperUntil(() -> routes.getAdapter().getCount() > 0, 20_000);

        row(routes, 0).performLongClick();
        ActionMode mode = ReflectionHelpers.getField(favourites, "actionMode");
        assertEquals(activity.getString(R.string.favorite_one_selected), mode.getTitle().toString());
    }

    /** The list loads in the background: waits a while for these names, then compares. */
    private static void assertNames(String expected, ListView list) throws InterruptedException {
        for (int i = 0; i < 200 && !names(list).toString().equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, names(list).toString());
    }

    /** A finger down on the handle of the list's row at from, moved onto the row at to, then up. */
    private static void drag(MainActivity_ activity, ListView list, int from, int to) {
        shadowOf(Looper.getMainLooper()).idle();
        View handle = list.getChildAt(from).findViewById(R.id.drag_image);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f;
        float dy = list.getChildAt(to).getTop() - list.getChildAt(from).getTop();
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x, y + dy, 0));
        // the drop's animation reposts itself until its time has passed
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the middle of the view past the long-press time, then lifted. */
    private static void longPress(MainActivity_ activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views of the window showing this text or described by it (the action bar's icons). */
    private static List<View> shown(MainActivity_ activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.stop_favorite_name)).getText().toString());
        }
        return names;
    }
}
