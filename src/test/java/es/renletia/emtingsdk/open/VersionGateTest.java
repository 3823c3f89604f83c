/*
 * Runs the private processDataToKillApp through reflection, using an app-status response built
 * from JSON with chosen versions and dates. The dates put the present before popupWarning, between
 * the two dates, or after endOfLife. Two pieces of state carry the outcome: the continued field,
 * set only by the onContinueApp callback, and the static Config.identifyKillApp, which records
 * which dialog was chosen. Either dialog is started as DialogKillAppActivity on the application.
 */
package es.renletia.emtingsdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import es.renletia.emtingsdk.activities.killapp.DialogKillAppActivity;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.sip_services.response_objects.ResponseAppStatus;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app-status version gate (EMTingSDK.processDataToKillApp): an app older than minVersion goes
 * on before popupWarning, gets the warning dialog up to endOfLife and the blocking dialog after it.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionGateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private boolean continued;

    @Before
    public void setUp() {
        EMTingSDK.getInstance().setContext(app);
        // This clears the queue of started activities, so getNextStartedActivity sees only what
        // this test's gate call started.
        shadowOf(app).clearNextStartedActivities();
        // identifyKillApp is static, so it is reset to -1 before each test. A value of 0 or 1 can
        // then only come from this test.
        Config.identifyKillApp = -1;
    }

    @Test
    public void versionsCompareLevelByLevelAsNumbers() {
        // The levels compare as numbers, so 9 is less than 10. As text, "1.10" would sort before
        // "1.9".
        assertTrue(Utils.compareVersions("1.9", "1.10") < 0);
        // A missing level counts as zero, so "1.2" equals "1.2.0".
        assertEquals(0, Utils.compareVersions("1.2", "1.2.0"));
        assertTrue(Utils.compareVersions("2.0.1", "2.0") > 0);
    }

    @Test
    public void anOlderAppGoesOnBeforeTheWarningDate() throws Exception {
        // Both dates lie in 2099, so the present is before the warning and the app goes on with no
        // dialog.
        gate("1.0.0", "2.0.0", "2099-01-01T00:00:00", "2099-12-31T00:00:00");
        assertTrue(continued);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOlderAppGetsTheWarningFromTheWarningDate() throws Exception {
        gate("1.0.0", "2.0.0", "2000-01-01T00:00:00", "2099-12-31T00:00:00");
        // Between popupWarning and endOfLife the warning dialog opens, marked by identifyKillApp
        // 1, and the app does not go on.
        assertDialog(1);
    }

    @Test
    public void anOlderAppIsBlockedAfterItsEndOfLife() throws Exception {
        gate("1.0.0", "2.0.0", "2000-01-01T00:00:00", "2001-01-01T00:00:00");
        // After endOfLife the blocking dialog opens, marked by 0.
        assertDialog(0);
    }

    @Test
    public void theMinimumVersionOrANewerOneGoesOnAfterTheEndOfLife() throws Exception {
        // An equal version passes even after endOfLife. "2.1" also passes, since its second level,
        // 1, beats 0, although it has fewer levels.
        gate("2.0.0", "2.0.0", "2000-01-01T00:00:00", "2001-01-01T00:00:00");
        assertTrue(continued);
        gate("2.1", "2.0.0", "2000-01-01T00:00:00", "2001-01-01T00:00:00");
        assertTrue(continued);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theWarningStillLetsTheAppGoOnAfterARotation() throws Exception {
        gate("1.0.0", "2.0.0", "2000-01-01T00:00:00", "2099-12-31T00:00:00");
        // recreate() rebuilds the dialog activity as a rotation does. The negative button of the
        // rebuilt dialog must still reach the callback passed to gate.
        Robolectric.buildActivity(DialogKillAppActivity.class, shadowOf(app).getNextStartedActivity()).setup().recreate();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(continued);
    }

    private void assertDialog(int identify) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogKillAppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(identify, Config.identifyKillApp);
        assertFalse(continued);
    }

    /**
     * continued is reset so each call starts from false. onStopApp records nothing, so only
     * continued and identifyKillApp show the result.
     */
    private void gate(String appVersion, String minVersion, String popupWarning, String endOfLife) throws Exception {
        continued = false;
        ResponseAppStatus status = new Gson().fromJson("{\"code\":\"00\",\"data\":{\"minVersion\":\"" + minVersion
                + "\",\"popupWarning\":\"" + popupWarning + "\",\"endOfLife\":\"" + endOfLife
                + "\",\"messageWarningEN\":\"w\",\"messageWarningES\":\"w\",\"messageEOLEN\":\"e\",\"messageEOLES\":\"e\"}}",
                ResponseAppStatus.class);
        Method processData = EMTingSDK.class.getDeclaredMethod("processDataToKillApp", ResponseAppStatus.class, String.class, KillAppInterface.class);
        processData.setAccessible(true);
        processData.invoke(EMTingSDK.getInstance(), status, appVersion, new KillAppInterface() {
            @Override
            public void onStopApp() {
            }

            @Override
            public void onContinueApp() {
                continued = true;
            }
        });
    }
}
