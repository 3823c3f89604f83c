/*
 * Tests SearchActivity_ in the modes set through its generated intent builder: stop number,
 * places, the phone's location, and another app's GetStopDetail intent. Each test checks which
 * activity the search starts, or, in pick mode, the result it returns. started() drains the
 * recorded intents on the main looper until one names a component, which skips implicit intents
 * such as the permission request. row() and texts() build rows from the ListView's adapter after
 * any header views. The paths recorded by StandInServer show which query the search sent.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.helpers.SearchResultType;
import com.renletia.emt.helpers.SearchType;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Finding a stop by its number, by a street or place, by the phone's location, and from another app. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits until the activity has started one of the app's activities (not the permission request), and returns its intent. */
    private static Intent started(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        StandIn.idleMainLooperUntil(() -> {
            // Every queued intent is drained on each poll. The last one with a component wins, and
            // intents without one are dropped.
            for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                }
            }
            return next[0] != null;
        }, 20_000);
        return next[0];
    }

    /** From the favourites, a stop number typed in the search opens that stop. */
    @Test
    public void aStopNumberSearchedFromTheFavouritesOpensTheStop() throws Exception {
        StandIn.server();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The search is opened from the toolbar's search item, as the user would do from the
        // favourites.
        shadowOf(main).clickMenuItem(R.id.search);
        Intent search = shadowOf(main).getNextStartedActivity();
        SearchActivity_ activity = Robolectric.buildActivity(SearchActivity_.class, search).setup().get();
        // the two choices of what the search looks for say so
        assertEquals(activity.getString(R.string.tab_places), ((TextView) activity.findViewById(R.id.places_select)).getText().toString());
        assertEquals(activity.getString(R.string.tab_stops), ((TextView) activity.findViewById(R.id.stops_select)).getText().toString());

        activity.onQueryTextSubmit("72");

        Intent detail = started(activity);
        assertEquals(StopDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("72", detail.getStringExtra(StopDetailActivity.STOP_ID_EXTRA));
    }

    /** A screen that picks a stop (enforced stop search, data returned) gets the stop the server found, or an error. */
    @Test
    public void aStopPickerReturnsTheStopOfTheNumberOrSaysItWasNotFound() throws Exception {
        StandInServer server = StandIn.server();
        // The search looks for stops only and returns the picked stop as its result instead of
        // opening its detail.
        Intent pick = SearchActivity_.intent(context()).searchType(SearchType.STOPS).enforceSearchType(true)
                .searchResultType(SearchResultType.RETURN_DATA).get();
        SearchActivity_ activity = Robolectric.buildActivity(SearchActivity_.class, pick).setup().get();

        // Stop 9999 is not found. Once the progress view is GONE, a search_error toast is shown
        // and the activity stays open for another try.
        activity.onQueryTextSubmit("9999");
        StandIn.idleMainLooperUntil(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE, 20_000);
        assertEquals(activity.getString(R.string.search_error), ShadowToast.getTextOfLatestToast());

        activity.onQueryTextSubmit("1399");
        // A known number finishes the activity with RESULT_OK and the StopDTO under
        // SearchActivity.STOP.
        StandIn.idleMainLooperUntil(activity::isFinishing, 20_000);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        StopDTO stop = shadowOf(activity).getResultIntent().getParcelableExtra(SearchActivity.STOP);
        assertEquals("1399", stop.getStopId());
        assertEquals("Alcala-Gran Via", stop.getName());
        assertEquals("5", stop.getLines().get(0).getLabel());
        // Exactly one request was sent to the around-stop path for 1399, so the stop was fetched
        // once.
        assertEquals(1, server.calls("openapi.transit.example", "v2/transport/busemtmad/stops/arroundstop/1399/0/").size());
    }

    /** A street and number typed in the places search lists the places; a street lists the stops around it. */
    @Test
    public void aStreetSearchListsThePlacesAndAStreetTheStopsAroundIt() throws Exception {
        StandInServer server = StandIn.server();
        Intent places = SearchActivity_.intent(context()).searchType(SearchType.PLACES)
                .searchResultType(SearchResultType.GO_TO_DETAIL).get();
        SearchActivity_ activity = Robolectric.buildActivity(SearchActivity_.class, places).setup().get();

        activity.onQueryTextSubmit("Alcalá 42");

        SearchResultActivity_ results = Robolectric.buildActivity(SearchResultActivity_.class, started(activity)).setup().get();
        ListView list = results.findViewById(R.id.result_list);
        // The rows are the place names the server returned for the typed street and number.
        assertEquals("[CALLE ALCALA 42, CALLE ALCALA, 42]", texts(list, R.id.site_name).toString());

        // Clicking a place refills the same list with StopDTO rows, so the wait checks the type of
        // item 0 rather than the count alone.
        row(list, 0).performClick();
        StandIn.idleMainLooperUntil(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) instanceof StopDTO, 20_000);

        // The street and number of the chosen place are sent as path segments of one around-street
        // request.
        assertEquals(1, server.calls("openapi.transit.example", "v2/transport/busemtmad/stops/arroundstreet/CALLE ALCALA/42/2000/").size());
        assertEquals("1399", ((StopDTO) list.getAdapter().getItem(0)).getStopId());
        // A click on the first stop row opens that stop's detail.
        row(list, 0).performClick();
        Intent detail = started(results);
        assertEquals("1399", detail.getStringExtra(StopDetailActivity.STOP_ID_EXTRA));
    }

    /** A place typed in the search that matches nothing says so on the results page. */
    @Test
    public void aPlaceSearchWithoutMatchSaysThereAreNoResults() throws Exception {
        StandIn.server();
        Intent places = SearchActivity_.intent(context()).searchType(SearchType.PLACES)
                .searchResultType(SearchResultType.GO_TO_DETAIL).get();
        ActivityController<SearchActivity_> search = Robolectric.buildActivity(SearchActivity_.class, places).setup();
        SearchActivity_ activity = search.get();
        // The text field inside the framework SearchView is found by its
        // android:id/search_src_text identifier.
        EditText field = activity.findViewById(activity.getResources().getIdentifier("android:id/search_src_text", null, null));
        field.setText("Zzgarbo");
        // the text alone opens no results page, only the search key does
        StopDetailActivityTest.finishTasks();
        // Any intent started while typing must be implicit, so typing alone opens no results page.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
        // The keyboard's search action is what submits the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        SearchResultActivity_ results = Robolectric.buildActivity(SearchResultActivity_.class, started(activity)).setup().get();
        TextView empty = results.findViewById(R.id.empty_results_container).findViewById(R.id.empty_results);
        assertTrue(empty.isShown());
        assertEquals(results.getString(R.string.search_no_results), empty.getText().toString());

        // back from the results page, a new search opens one again
        search.pause().stop().restart().start().resume();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(SearchResultActivity_.class.getName(), started(activity).getComponent().getClassName());
    }

    /** With the location permission, the stops around the phone's position are listed nearest first under "my location". */
    @Test
    public void theStopsAroundMyLocationAreListedNearestFirst() throws Exception {
        StandInServer server = StandIn.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The simulated position is latitude 40.4138 and longitude -3.6922, with the current time
        // so it counts as recent.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4138);
        here.setLongitude(-3.6922);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Intent nearMe = SearchActivity_.intent(context()).searchType(SearchType.LOCATION)
                .searchResultType(SearchResultType.GO_TO_DETAIL).get();
        SearchActivity_ activity = Robolectric.buildActivity(SearchActivity_.class, nearMe).setup().get();

        Intent found = started(activity);
        // After handing the stops on to the results page, the search activity finishes.
        assertTrue(activity.isFinishing());
        // The request path carries the longitude before the latitude.
        assertEquals(1, server.calls("openapi.transit.example", "v2/transport/busemtmad/stops/arroundxy/-3.6922/40.4138/2000/").size());
        SearchResultActivity_ results = Robolectric.buildActivity(SearchResultActivity_.class, found).setup().get();
        ListView list = results.findViewById(R.id.result_list);

        // Exactly one header view heads the list; the loop starts after it so only stop rows are
        // read.
        assertEquals(1, list.getHeaderViewsCount());
        List<String> stops = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            stops.add(((StopDTO) list.getAdapter().getItem(i)).getStopId());
        }
        // The order of these stop numbers is the nearest-first order the page must keep.
        assertEquals("[2702, 2701, 72, 1399, 1398, 73, 74, 75]", stops.toString());
        // each row names every line through its stop
        assertEquals("[Líneas: 27 - N2, Líneas: 27 - N2, Líneas: 5 - 27 - N2, Línea: 5, Línea: 5, Línea: 27, Líneas: 5 - 27, Líneas: 5 - 27]",
                texts(list, R.id.stop_lines).toString());
    }

    /** Another app's GetStopDetail intent (the manifest's filter on the search) opens the stop it names. */
    @Test
    public void anIntentFromAnotherAppOpensTheStopItNames() throws Exception {
        StandIn.server();
        Intent external = new Intent("GetStopDetail").putExtra("StopId", "2701");
        // The GetStopDetail action is resolved through the package manager to the activity
        // declared for it. The intent is then made explicit so Robolectric can build that
        // activity.
        Intent resolved = new Intent(external).setClassName(context(),
                context().getPackageManager().resolveActivity(external, 0).activityInfo.name);
        SearchActivity_ activity = Robolectric.buildActivity(SearchActivity_.class, resolved).setup().get();

        Intent detail = started(activity);
        assertEquals(StopDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("2701", detail.getStringExtra(StopDetailActivity.STOP_ID_EXTRA));
        // The search hands on stop 2701 and finishes.
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a new row view for position, with no view to recycle.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Positions start after the header views, so only result rows are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
