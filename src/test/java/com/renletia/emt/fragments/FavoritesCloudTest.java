/*
 * The test signs in, saves stop 72 as a favourite named "Casa" through the stop detail's menu
 * dialog, and waits until the server has recorded a POST to the user's favourites path carrying
 * that name. It then notes how many calls that path has, signs in again with the same account, and
 * builds a new main activity. Last, it waits for the stops list to show exactly one row and checks
 * that row's name. It also checks that the calls recorded after the noted count include a GET with
 * the expected favoritesIds header, so the earlier save traffic cannot satisfy that check.
 */
package com.renletia.emt.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renletia.emt.R;
import com.renletia.emt.activities.MainActivity;
import com.renletia.emt.activities.MainActivity_;
import com.renletia.emt.activities.StopDetailActivityTest;
import com.renletia.emt.activities.StopDetailActivity_;
import com.renletia.emt.adapters.FavoritesPagerAdapter;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.SignedIn;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;
import standin.StandInServer;

/** A signed-in user's favourite stops are kept in the cloud and come back from it at the next sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesCloudTest {

    @Test
    public void aFavouriteSavedWhileSignedInComesBackFromTheCloudAtTheNextSignIn() throws Exception {
        StandInServer server = StandIn.server();
        // SignedIn.as is handed this activity, so the activity is built and set up before signing
        // in.
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // The user id is read from the SDK only after sign-in, because the favourites path below
        // is built from it.
        String user = EMTingSDK.getInstance().getUserLoggedId();
        // This one path is used both to wait for the save and to find the later fetch.
        String favourites = "emting/api/2/users/" + user + "/favorites";

        StopDetailActivity_ stop = StopDetailActivityTest.open("72");
        shadowOf(stop).clickMenuItem(R.id.menu_favorites);
        // The dialog's view is cast to EditText, so the name field must be the dialog's whole
        // view.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Casa");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving happens asynchronously. The main looper is idled until a POST body contains the
        // name as a quoted JSON string, for at most 20 000 ms.
        StandIn.idleMainLooperUntil(() -> posted(server, favourites, "\"Casa\""), 20_000);

        // a later sign-in (a new session) starts from the cloud's list, not from this phone's
        int before = server.calls("gateway.transit.example", favourites).size();
        SignedIn.as(main, SignedIn.ANA, SignedIn.ANA_PASSWORD);
        // A fresh main activity makes MainActivity.currentFragment point at its favourites screen,
        // whose pager holds the stops list.
        Robolectric.buildActivity(MainActivity_.class).setup();
        ListView stops = ((FavoritesPagerAdapter) ((ViewPager) MainActivity.currentFragment.getView()
                .findViewById(R.id.pager)).getAdapter()).getListViewAtIndex(FavoritesPagerAdapter.STOPS);
        // The list fills in the background, so the test waits for its single row before reading
        // it.
        StandIn.idleMainLooperUntil(() -> stops.getAdapter().getCount() == 1, 20_000);

        assertEquals("Casa", ((TextView) stops.getAdapter().getView(0, null, stops).findViewById(R.id.stop_favorite_name))
                .getText().toString());
        List<Call> calls = server.calls("gateway.transit.example", favourites);
        boolean fetched = false;
        // Only calls from index before onward are searched, and the |= keeps fetched true once any
        // of them matches.
        for (Call call : calls.subList(before, calls.size())) {
            fetched |= call.method.equals("GET") && "100".equals(call.header("favoritesIds"));
        }
        assertTrue(fetched);
    }

    /**
     * Returns true at the first recorded POST on the path whose body contains text. It returns
     * false when there is none, including when the path has no calls at all.
     */
    private static boolean posted(StandInServer server, String path, String text) {
        for (Call call : server.calls("gateway.transit.example", path)) {
            if (call.method.equals("POST") && call.body.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
