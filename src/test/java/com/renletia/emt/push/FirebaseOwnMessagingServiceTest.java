/*
 * Drives FirebaseOwnMessagingService through Robolectric-built service instances and checks its
 * two effects. For a new-token intent, it polls the recorded server calls until a device-register
 * call carries the new token, then checks that the call's accessToken header is the not-logged-in
 * token stored by PrivatePreferencesManager. For message intents, it reads the posted
 * notification, follows its saved content intent into NotificationActivity_, and checks the title
 * and body shown. This is checked both for a screen started fresh and for one already open that
 * gets the intent as a new intent.
 */
package com.renletia.emt.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.activities.NotificationActivity_;
import com.renletia.emt.standin.StandIn;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.Call;

/**
 * A new push token is registered for the device at the server, and a pushed message becomes
 * a notification that opens the message screen with its title and body.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseOwnMessagingServiceTest {

    @Test
    public void aNewTokenIsRegisteredForTheDevice() throws Exception {
        // The server is started before the wait, which ends once the not-logged-in access token is
        // stored, within 20 seconds; the register call checked below must carry that same token.
        StandIn.server();
        Context app = RuntimeEnvironment.getApplication();
        StandIn.idleMainLooperUntil(() -> PrivatePreferencesManager.getUserNoLoggedAccessToken(app) != null, 20_000);

        // The action and the "token" extra are what FCM delivers when it issues a refreshed token.
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-renewed-by-fcm");
        // startCommand(0, 1) hands the intent to onStartCommand with no flags and start id 1.
        Robolectric.buildService(FirebaseOwnMessagingService.class, newToken).create().startCommand(0, 1);

        StandIn.idleMainLooperUntil(() -> registered("token-renewed-by-fcm") != null, 20_000);
        // The header must match the stored token exactly, so a register call sent with another or
        // empty token fails here.
        assertEquals(PrivatePreferencesManager.getUserNoLoggedAccessToken(app), registered("token-renewed-by-fcm").header("accessToken"));
    }

    /**
     * Returns the first recorded register call whose body holds the given token, or null while
     * none does, which keeps the polling above waiting.
     */
    private static Call registered(String token) {
        List<Call> calls = StandIn.server().calls("openapi.transit.example", "v1/mobilitylabs/push/devices/register/");
        for (Call call : calls) {
            // This is a plain substring match, so it finds the token only when the body has no
            // space around the colon.
            if (call.body.contains("\"notificationToken\":\"" + token + "\"")) {
                return call;
            }
        }
        return null;
    }

    @Test
    public void aPushedMessageIsNotifiedAndOpensTheMessageScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The extras from, title and body alone make the intent a message; no action is set.
        Intent message = new Intent().putExtra("from", "sender")
                .putExtra("title", "Huelga parcial").putExtra("body", "El lunes habrá servicios mínimos del 60 %.");
        Robolectric.buildService(FirebaseOwnMessagingService.class, message).create().startCommand(0, 1);
        // a second message before the first is tapped takes its place, and its tap opens its own text
        Intent second = new Intent().putExtra("from", "sender")
                .putExtra("title", "Huelga desconvocada").putExtra("body", "El lunes el servicio será normal.");
        // The second message goes through a fresh service instance with start id 2, as a separate
        // delivery.
        Robolectric.buildService(FirebaseOwnMessagingService.class, second).create().startCommand(0, 2);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted, so the second message replaced the first
        // instead of being added next to it.
        assertEquals(1, posted.size());
        assertEquals("RenleTia", posted.get(0).getChannelId());
        // The saved intent inside the pending intent names the activity that a tap would start.
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationActivity_.class.getName(), open.getComponent().getClassName());

        // Started with that intent, the screen must show the second message's text, so the
        // notification's intent carries the latest title and body.
        NotificationActivity_ screen = Robolectric.buildActivity(NotificationActivity_.class, open).setup().get();
        assertEquals("Huelga desconvocada", ((TextView) screen.findViewById(R.id.item_title)).getText().toString());
        assertEquals("El lunes el servicio será normal.", ((TextView) screen.findViewById(R.id.item_description)).getText().toString());
    }

    /** A message tapped while the message screen shows an earlier one replaces its text there. */
    @Test
    public void aMessageTappedWhileTheMessageScreenIsOnTopIsShownThere() {
        Context app = RuntimeEnvironment.getApplication();
        // The same shadow is read twice below, once after each message, to get that moment's
        // notification.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Intent message = new Intent().putExtra("from", "sender").putExtra("title", "Huelga parcial").putExtra("body", "Servicios mínimos.");
        Robolectric.buildService(FirebaseOwnMessagingService.class, message).create().startCommand(0, 1);
        // The screen is opened from the first message's notification, so it shows the first text
        // before the second arrives.
        ActivityController<NotificationActivity_> screen = Robolectric.buildActivity(NotificationActivity_.class,
                shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent()).setup();

        Intent second = new Intent().putExtra("from", "sender").putExtra("title", "Desvío línea 27").putExtra("body", "Por obras en Colón.");
        // Posting the second message replaces the notification, so its content intent, read next,
        // holds the new title and body.
        Robolectric.buildService(FirebaseOwnMessagingService.class, second).create().startCommand(0, 2);
        // CLEAR_TOP | SINGLE_TOP: Android hands the tap to the screen on top
        screen.newIntent(shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent());
        // The open screen must now show the second message, so it reads the extras of a new intent
        // instead of keeping its first text.
        assertEquals("Desvío línea 27", ((TextView) screen.get().findViewById(R.id.item_title)).getText().toString());
        assertEquals("Por obras en Colón.", ((TextView) screen.get().findViewById(R.id.item_description)).getText().toString());
    }
}
