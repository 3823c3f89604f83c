package com.renletia.emt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.activities.killapp.DialogKillAppActivity;

import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app-status gate at the app's start (App, EMTingSDK.init → app status → kill-app
 * dialog) by the server's data/app-status.json: an app older than its minVersion, past its
 * warning date and before its end of life, is warned and goes on only when the user chooses to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionGateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAppOlderThanTheServersMinimumIsWarnedAndGoesOnOnlyWhenTheUserChooses() throws Exception {
        // the first start: this version passes and registers the device
        StandIn.idleMainLooperUntil(() -> registrations() == 1, 20_000);

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        Method init = App.class.getDeclaredMethod("initEMTingSDK");
        init.setAccessible(true);
        init.invoke(app);

        StandIn.idleMainLooperUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20_000);
        Intent gate = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogKillAppActivity.class.getName(), gate.getComponent().getClassName());
        Robolectric.buildActivity(DialogKillAppActivity.class, gate).setup();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        JsonObject status;
        try (Reader data = Files.newBufferedReader(Paths.get("stubs/server/data/app-status.json"))) {
            status = JsonParser.parseReader(data).getAsJsonArray().get(0).getAsJsonObject();
        }
        String message = status.get(Locale.getDefault().getLanguage().equals("es") ? "messageWarningES" : "messageWarningEN").getAsString();
        assertEquals(message, shadowOf(warning).getMessage().toString());
        assertEquals(1, registrations());

        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        StandIn.idleMainLooperUntil(() -> registrations() == 2, 20_000);
    }

    private static int registrations() {
        return StandIn.server().calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/").size();
    }
}
