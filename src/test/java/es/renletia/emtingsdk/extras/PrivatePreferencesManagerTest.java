package es.renletia.emtingsdk.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.EMTingSDK.Enviroment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Where the SDK keeps its state: the preferences file named by the caller's package, the SDK's own
 * file for a null context, and the stored environment flag that outranks the one given to init.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivatePreferencesManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void theEnvironmentGivenToInitHoldsUntilAFlagIsStored() throws InterruptedException {
        // App's start (EMTingSDK.init, on its own thread) clears every preference on a first run
        long deadline = System.currentTimeMillis() + 10_000;
        while (PrivatePreferencesManager.getVersionSDK(app) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(PrivatePreferencesManager.isDevelopEnviroment(app, Enviroment.PRODUCCION));
        assertTrue(PrivatePreferencesManager.isDevelopEnviroment(app, Enviroment.DESARROLLO));

        PrivatePreferencesManager.setDevelopEnviroment(app, false);
        assertFalse(PrivatePreferencesManager.isDevelopEnviroment(app, Enviroment.DESARROLLO));
    }

    @Test
    public void withoutAContextTheSdkFileIsUsedAndThePackageFileIsNot() {
        EMTingSDK.getInstance().setContext(app);

        PrivatePreferencesManager.setUserAccessToken(null, "token-of-a-null-context");

        assertEquals("token-of-a-null-context", PrivatePreferencesManager.getUserAccessToken(null));
        assertNull(PrivatePreferencesManager.getUserAccessToken(app));
        assertEquals("token-of-a-null-context", app.getSharedPreferences("es.renletia.emtingsdk", Context.MODE_PRIVATE)
                .getString("PREFS_USER_ACCESS_TOKEN", null));
    }
}
