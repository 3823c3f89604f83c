/*
 * Checks two links of the favourites backup with Robolectric. Adding a favourite stop through
 * FavoritesLogic must raise the backup manager's data-changed flag. The agent class named in the
 * application info must register a shared-preferences helper that covers exactly the favourites
 * preferences file. The helper's inner fields are read by reflection, so the test relies on the
 * framework field names mHelpers and mPrefGroups.
 */
package com.renletia.emt.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.content.Context;

import com.renletia.emt.customlogic.FavoritesLogic;
import com.renletia.emt.custommodel.FavoriteStopDTO;
import com.renletia.emt.custommodel.FilterLineDTO;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Saving a favourite asks Android for a backup, and the app's backup agent (the manifest's
 * android:backupAgent) backs up the preferences file the favourites are kept in.
 */
@RunWith(RobolectricTestRunner.class)
public class EMTBackupAgentTest {

    @Test
    public void aSavedFavouriteIsBackedUpByTheAppsAgent() {
        Context context = RuntimeEnvironment.getApplication();
        FavoritesLogic.getInstance().addStop(new FavoriteStopDTO(0, "Casa", "72", "Cibeles", "Paseo del Prado 1",
                "72", "27 - N1", new ArrayList<FilterLineDTO>(), 40.419, -3.693), context);
        // The shadow reports whether dataChanged was requested, and the favourite's save is the
        // only step before this that could have raised it.
        assertTrue(shadowOf(new BackupManager(context)).isDataChanged());

        assertEquals(EMTBackupAgent.class.getName(), context.getApplicationInfo().backupAgentName);
        EMTBackupAgent agent = BackupAgentController.of(new EMTBackupAgent()).create().get();
        // mHelpers maps each key passed to addHelper to its helper, and the map is read directly.
        Map<String, Object> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        // Exactly one preferences group must be listed, the favourites file, so an extra or
        // missing file fails the array comparison.
        assertArrayEquals(new String[] {FavoritesLogic.FAVORITES_PREFERENCES},
                ReflectionHelpers.getField(helpers.get(EMTBackupAgent.PREFS_BACKUP_KEY), "mPrefGroups"));
    }
}
