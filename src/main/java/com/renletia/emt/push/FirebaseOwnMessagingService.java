package com.renletia.emt.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.activities.NotificationActivity_;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.Map;

public class FirebaseOwnMessagingService extends FirebaseMessagingService {

    /**
     * Tag built from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Each new FCM token goes to the EMTing SDK with the decoded client id and pass key, and the
     * SDK's guest access token that the device register takes (as the SDK's own register at init). Any
     * failure is dropped, so a token change never crashes the service.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        try {
            EMTingSDK.getInstance().updateDeviceInfo(token, new String(Base64.decode(Const.openApiXClientId, Base64.DEFAULT)), new String(Base64.decode(Const.openApiPassKey, Base64.DEFAULT)), PrivatePreferencesManager.getUserNoLoggedAccessToken(this));
        } catch (Exception e) {

        }
    }

    /**
     * Only the data payload is read. A message with an empty data map shows nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The channel is registered before any notify call. On Android 8+, posting to an
        // unregistered channel shows nothing.
        super.onMessageReceived(remoteMessage);
        // Creo el canal de notificación para poder añadir sonido personalizado en dispositivos >= android 8.
        createNotificationChannel(getApplicationContext());

        Map<String, String> dataMessage = remoteMessage.getData();

        if (!dataMessage.isEmpty()) {
            // El mensaje de datos se trata como notificación
            sendNotification(dataMessage);
        }
    }

    /**
     * Both "title" and "body" must be present. If either is missing, the message is dropped
     * silently.
     */
    private void sendNotification(Map<String, String> message) {
        if (message.get("title") != null && message.get("body") != null) {
            notify(this, createNotification(this, message.get("title"), message.get("body")).setContentIntent(mainNotificationAction(message.get("title"), message.get("body"))).build());
        }
    }

    /**
     * Tapping the notification opens NotificationActivity_ with the same title and body as extras.
     */
    private PendingIntent mainNotificationAction(String titulo, String descripcion) {
        Intent intentNotificacion = new Intent(getApplicationContext(), NotificationActivity_.class);

        try {
            intentNotificacion.putExtra("title", titulo);
            intentNotificacion.putExtra("body", descripcion);
        } catch (Exception e) {

        }

        // CLEAR_TOP with SINGLE_TOP reuses a running NotificationActivity_ instead of stacking
        // another copy.
        intentNotificacion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 is the same for every message, so FLAG_UPDATE_CURRENT puts this message's
        // extras into it. FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE is required
        // for apps targeting Android 12+.
        return PendingIntent.getActivity(getApplicationContext(), 0 /* Request code */, intentNotificacion,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Safe to call repeatedly. Re-creating an existing channel id only updates name and
     * description; importance, sound and vibration stay as first registered.
     */
    public static void createNotificationChannel(Context context) {
        /* Ahora debemos registrar nuestro canal de notificación*/
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            CharSequence name = context.getString(R.string.app_name);
            String description = context.getString(R.string.app_name);

            NotificationChannel mChannel = new NotificationChannel(NotificationInterface.CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            // Sonido
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            mChannel.setSound(soundUri, audioAttributes);
            // Vibración
            long[] pattern = {1000, 1000, 1000, 1000, 1000};
            mChannel.setVibrationPattern(pattern);
            // Registro el canal de notificación
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Returns an unbuilt builder so callers can add a content intent before build().
     */
    public static NotificationCompat.Builder createNotification(Context context, String title, String description) {
        // Sound, vibration, lights and priority set here only take effect below Android 8. From 8
        // on, the channel settings win.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationInterface.CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                // Le establezco la prioridad máxima
                .setPriority(NotificationCompat.PRIORITY_MAX)
                // Sonido por defecto
                .setSound(NotificationInterface.SOUND_OF_NOTIFICATION)
                // Patrón de vibración
                .setVibrate(NotificationInterface.VIBRATION_OF_NOTIFICATION)
                // Parpadeo del flash
                .setLights(NotificationInterface.LED_COLOR_OF_NOTIFICATION, NotificationInterface.DELAY_LED_ON_OF_NOTIFICATION, NotificationInterface.DELAY_LED_OFF_OF_NOTIFICATION)
                // Cierro la notificación al pulsar sobre ella
                .setAutoCancel(true);

        // The custom layout needs Android 7+. Older versions fall back to the standard title/text
        // with BigTextStyle.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = context.getPackageName();
            /* En versiones >= N uso una vista personalizada con estilo decorado. */
            RemoteViews views = new RemoteViews(packageName, R.layout.notification);
            views.setImageViewResource(R.id.big_icon, R.mipmap.ic_launcher);
            views.setTextViewText(R.id.content_title, title);
            views.setTextViewText(R.id.content_text, description);
            // The timestamp is fixed when the notification is built. It does not update
            // afterwards.
            String currentDateTime = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
            views.setTextViewText(R.id.timestamp, currentDateTime);

            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(views);
        } else {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                    .setContentTitle(title)
                    .setContentText(description);
        }

        return notificationBuilder;
    }

    /**
     * A fixed id means each new alert replaces the previous one instead of adding another.
     */
    public static void notify(Context context, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NotificationInterface.NOTIFICATION_ALERT_ID, notification);
    }

    interface NotificationInterface {
        int NOTIFICATION_ALERT_ID = 1;
        /**
         * 10 * 60 * 1000 = 600000 ms, i.e. 10 minutes.
         */
        int TIMEOUT = 10 * 60 * 1000;
        String CHANNEL_ID = "RenleTia";
        /* Por defecto usamos el sonido de notificación de sistema para versiones inferiores a Android O. */
        Uri SOUND_OF_NOTIFICATION = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        /* Patrón de vibración para versiones inferiores a Android O. */
        long[] VIBRATION_OF_NOTIFICATION = {1000, 2000, 1000, 2000, 1000, 2000};
        /* Color del led */
        int LED_COLOR_OF_NOTIFICATION = Color.RED;
        /* Tiempo del flash activo */
        int DELAY_LED_ON_OF_NOTIFICATION = 3000;
        /* Tiempo del flash inactivo */
        int DELAY_LED_OFF_OF_NOTIFICATION = 3000;
    }
}
