/*
 * Adds a favourite stop through FavoritesLogic and then reads the raw STOPS string from the
 * FAVORITES_PREFERENCES shared preferences. It parses that string as a JSON array and rebuilds the
 * last entry with FavoriteStopDTO.createFromJSON. This checks both the stored form and the lookup
 * by stop id.
 */
package com.renletia.emt.customlogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-out user's favourite stops live as JSON in FAVORITES_PREFERENCES (FavoritesLogic). */
@RunWith(RobolectricTestRunner.class)
public class FavoritesLogicTest {

    @Test
    public void anAddedStopIsStoredInThePreferencesAndFoundAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FavoriteStopDTO stop = new FavoriteStopDTO(0, "Casa", "72", "Cibeles", "Paseo del Prado 1",
                "72", "27 - N1", new ArrayList<FilterLineDTO>(), 40.419, -3.693);

        FavoritesLogic.getInstance().addStop(stop, context);

        // The null default means the JSONArray constructor fails with an exception if addStop
        // wrote nothing under STOPS, rather than yielding an empty list.
        JSONArray stored = new JSONArray(context.getSharedPreferences(FavoritesLogic.FAVORITES_PREFERENCES,
                Context.MODE_PRIVATE).getString(FavoritesLogic.STOPS, null));
        // The newly added stop is expected as the last element of the stored array.
        FavoriteStopDTO back = FavoriteStopDTO.createFromJSON(stored.getJSONObject(stored.length() - 1));
        assertEquals("72", back.getFavoriteStop());
        assertEquals("Casa", back.getFavoriteName());
        assertEquals("Paseo del Prado 1", back.getAddress());
        assertTrue(FavoritesLogic.getInstance().isStopFavorited("72", context));
    }
}
