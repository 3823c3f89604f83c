/*
 * Checks the favourite toggle on the stop screen: the first tap on the favourites menu item opens
 * a dialog and saves the stop under the typed name, and a second tap removes it. storedStops reads
 * the favourites as a JSON array straight from the preferences FavoritesLogic writes, parsing each
 * entry with FavoriteStopDTO.createFromJSON; StopLineFilterTest reuses it to check stored filters.
 */
package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.standin.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The star of a stop saves it as a favourite under the name the user types, and takes it out again. */
@RunWith(RobolectricTestRunner.class)
public class StopFavoriteTest {

    @Test
    public void theStarSavesTheStopUnderItsCustomNameAndRemovesItAgain() throws Exception {
        StandInServer server = StandIn.server();
        StopDetailActivity_ activity = StopDetailActivityTest.open("72");

        // The stop is not yet a favourite, so this tap opens the naming dialog, which is then
        // fetched as the latest AlertDialog.
        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Casa");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the save, such as the toast and the name view's update,
        // before the asserts read them.
        shadowOf(activity.getMainLooper()).idle();

        List<FavoriteStopDTO> stored = storedStops(activity);
        assertEquals(1, stored.size());
        FavoriteStopDTO favourite = stored.get(0);
        assertEquals("72", favourite.getFavoriteStop());
        assertEquals("Casa", favourite.getFavoriteName());
        assertEquals("Cibeles-Casa de America", favourite.getName());
        assertEquals("Paseo de Recoletos, 2", favourite.getAddress());
        // Line numbers are joined with " - " in the stop's order: 27, 5, N2 gives "27 - 5 - N2".
        assertEquals("27 - 5 - N2", favourite.getLines());
        assertEquals(40.41971, favourite.getLatitude(), 1e-6);
        // One filter entry per line of the stop.
        assertEquals(3, favourite.getShowLines().size());
        assertEquals(activity.getString(R.string.favorites_stop_added), ShadowToast.getTextOfLatestToast());
        TextView favouriteName = activity.findViewById(R.id.stop_favorite_name);
        assertEquals(View.VISIBLE, favouriteName.getVisibility());
        assertEquals("Casa", favouriteName.getText().toString());

        // The stop is now a favourite, so the same item removes it without a dialog.
        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        shadowOf(activity.getMainLooper()).idle();

        assertEquals(0, storedStops(activity).size());
        assertEquals(View.GONE, favouriteName.getVisibility());
        assertEquals(activity.getString(R.string.favorites_stop_removed), ShadowToast.getTextOfLatestToast());
        // signed out, the favourites stay on the phone
        assertEquals(0, server.calls("gateway.transit.example", "emting/api/2/users/").size());
    }

    /** The favourite stops as FavoritesLogic stored them in the preferences. */
    static List<FavoriteStopDTO> storedStops(Context context) throws Exception {
        // The "[]" default makes a missing key read as no favourites instead of throwing on parse.
        JSONArray array = new JSONArray(context.getSharedPreferences(FavoritesLogic.FAVORITES_PREFERENCES, Context.MODE_PRIVATE)
                .getString(FavoritesLogic.STOPS, "[]"));
        List<FavoriteStopDTO> stops = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            stops.add(FavoriteStopDTO.createFromJSON(array.getJSONObject(i)));
        }
        return stops;
    }
}
