package com.renletia.emt.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renletia.emt.R;
import com.renletia.emt.custommodel.MenuEnum;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.activities.SuggestionActivity;
import es.renletia.emtingsdk.activities.SuggestionForm;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Call;
import standin.StandInServer;

/**
 * The drawer's feedback entry: a suggestion sent to the operator and the usage trace of the
 * SDK call, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the SDK's suggestions from the drawer once the SDK's start has its guest session. */
    private SuggestionActivity openSuggestions() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);
        MainActivityStartTest.clickDrawerEntry(main, MenuEnum.FEEDBACK);
        Intent open = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SuggestionActivity.class, open).setup().get();
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * A guest picks a photo from the gallery and his position, fills in the form and sends;
     * the photo goes to the image store, the suggestion with its link and position to the
     * operator, and the operator's receipt is shown.
     */
    @Test
    public void aGuestSendsASuggestionWithPhotoAndPosition() throws Exception {
        StandInServer server = StandIn.server();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_FINE_LOCATION);
        SuggestionActivity screen = openSuggestions();

        SuggestionForm.pickPhoto(screen);

        // the position: the device's last fix
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(at(40.4203, -3.7058));
        screen.findViewById(es.renletia.emtingsdk.R.id.btn_take_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SuggestionForm.fillAsGuest(screen, "Luis", "Moreno", "luis.moreno@example.com", "The shelter glass at this stop is broken");
        screen.findViewById(es.renletia.emtingsdk.R.id.btnSuggestion).performClick();
        StandIn.idleMainLooperUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000);

        List<Call> uploads = server.calls("gateway.transit.example", "fs/1/providers/" + app.getString(R.string.app_name_url) + "/images/");
        assertEquals(1, uploads.size());
        Call sent = server.calls("pay.transit.example", "v1/wallet/putsuggestions").get(0);
        assertEquals("Luis", sent.header("name"));
        assertEquals("luis.moreno@example.com", sent.header("email"));
        assertEquals("40.4203", sent.header("latitude"));
        assertEquals("-3.7058", sent.header("longitude"));
        assertTrue(sent.header("urlPic").startsWith("https://gateway.transit.example/fs/1/providers/"
                + app.getString(R.string.app_name_url) + "/images/images-"));
        assertEquals("The shelter glass at this stop is broken", JsonParser.parseString(sent.body).getAsJsonObject().get("text").getAsString());
        String serial = JsonParser.parseString(sent.answer.text()).getAsJsonObject().get("data").getAsString();
        AlertDialog receipt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(receipt).getMessage().toString().contains(serial));
    }

    /**
     * With the location permission, opening the suggestions sends a usage trace at the
     * device's position, for the guest's anonymous id with the guest session's token.
     */
    @Test
    public void openingSuggestionsSendsAUsageTrace() throws Exception {
        StandInServer server = StandIn.server();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openSuggestions();
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(at(40.4169, -3.7035));

        String anonId = PrivatePreferencesManager.getAnonUserId(app);
        StandIn.idleMainLooperUntil(() -> !server.calls("gateway.transit.example", "emting/api/1/users/" + anonId + "/traceability/").isEmpty(), 20_000);
        Call trace = server.calls("gateway.transit.example", "emting/api/1/users/" + anonId + "/traceability/").get(0);
        assertEquals(PrivatePreferencesManager.getUserNoLoggedAccessToken(app), trace.header("Authorization"));
        JsonObject body = JsonParser.parseString(trace.body).getAsJsonObject();
        assertEquals("open_suggestion", body.get("event").getAsString());
        assertEquals(40.4169, body.getAsJsonObject("location").get("lat").getAsDouble(), 1e-6);
        StandIn.idleMainLooperUntil(() -> trace.answer != null, 20_000);
        assertEquals(201, trace.answer.status);
    }
}
