// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the Play services app is missing here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Declared in the manifest with the action com.google.firebase.MESSAGING_EVENT. A started intent
 * with the action NEW_TOKEN (extra "token") goes to onNewToken; any other started intent is a
 * message whose extras make the RemoteMessage for onMessageReceived. Each intent is handled on the
 * main thread, and the service stops itself when its last intent is done.
 */
public class FirebaseMessagingService extends Service {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
