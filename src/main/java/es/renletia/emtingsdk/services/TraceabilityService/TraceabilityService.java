/*
 * Foreground service that starts location-based trace tracking when a user id is stored, both
 * location permissions are granted and the user has agreed to tracking. Each start command clears
 * the consent flags and runs that check again. startTracker creates a TraceabilityTracker,
 * registers a package-local TraceabilityBroadcast for it and sends a START_EVENT, so the tracker
 * begins with the "track_service" event. stopTracker undoes both and clears the fields so a later
 * start can run again; stopService and onDestroy both go through it. Components in the same
 * process reach the instance through LocalBinder.
 */
package es.renletia.emtingsdk.services.TraceabilityService;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;

public class TraceabilityService extends Service {

    /**
     * Returned from every onBind, giving in-process callers the service instance itself.
     */
    IBinder mBinder = new LocalBinder();
    /**
     * The tracker and its receiver are created together in startTracker and cleared together in
     * stopTracker; both being null is what allows a new start.
     */
    private TraceabilityTracker tracker;
    private TraceabilityBroadcast broadcast;
    /**
     * Both flags are cleared and then read again from preferences and permissions on each start
     * command.
     */
    private boolean isAcceptTraces;
    private boolean isAcceptedLocation;
    private BroadcastReceiver eventsBroadcastReceiver;

    /**
     * The argument is ignored; the platform creates services through the no-argument constructor.
     */
    public TraceabilityService(Context base) {}

    public TraceabilityService() {
        super();
    }

    @Override
    public void onCreate() {
        // The service goes to the foreground as soon as it is created, under notification id 1000,
        // before the first start command is handled.
        startForeground(1000, getNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Log.i("TraceabilityService","Location service started");

        // Any exception here, including the one startTracker rethrows when the tracker cannot
        // start, is only logged, so the service keeps running without a tracker.
        try {
            this.isAcceptTraces = false;
            this.isAcceptedLocation = false;
            initializeService();
        } catch (Exception e) {
            Log.i("TraceabilityService","Error has been ocurred: " + e.getMessage());
        }

        return START_STICKY; // should be sticky, and if killed by OOM killer, will restart itself when memory will be avaliable
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location listener and the receiver so neither outlives the service.
        stopService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class LocalBinder extends Binder {
        public TraceabilityService getService() {
            return TraceabilityService.this;
        }
    }

    private void initializeService() {
        // Without a stored user id nothing is started and both flags stay false.
        if(PrivatePreferencesManager.getUserId(TraceabilityService.this) != null){
            this.isAcceptTraces = PrivatePreferencesManager.isTrackUser(getApplicationContext());
            this.isAcceptedLocation = isAcceptedLocation(getApplicationContext());

            Log.i("InfoEMTingSDK","TraceabilityServices - isAcceptTraces: " + isAcceptTraces);

            if (this.isAcceptedLocation) {
                Log.i("TraceabilityService", "User accept location permission");

                if (isAcceptTraces) {//User accept traceability
                    Log.i("TraceabilityService", "User accept traceability");
                    startTracker();
                } else {
                    Log.i("TraceabilityService", "User reject traceability");
                }
            } else {
                Log.i("TraceabilityService", "User reject location permission");
            }
        }
    }

    private Notification getNotification(){
        Notification notification;
        // From API 26 a notification must name a channel, so the channel is created first;
        // creating one with an existing id does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My Channel", NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_emting_white)
                    .setContentTitle("EMTing")
                    .setContentText(getText(R.string.tracking_journey))
                    .build();
        } else {
            notification = new NotificationCompat.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.logo_emting_white)
                    .setContentTitle("EMTing")
                    .setContentText(getText(R.string.tracking_journey))
                    .build();
        }

        return notification;
    }

    public void startTracker(){
        // Runs only when neither tracker nor receiver exists, so repeated start commands never
        // register a second listener or receiver.
        if(tracker == null && broadcast == null) {

            tracker = new TraceabilityTracker(getApplicationContext());
            Log.i("InfoEMTingSDK","TraceabilityService - startTracker");
            try {
                tracker.start();
            } catch (RuntimeException e) {
                // With no location provider on, start throws; clearing the tracker lets the next
                // start command try again.
                tracker = null;
                throw e;
            }

            // The receiver is built only after start succeeded, so a failed start leaves both
            // fields null.
            broadcast = new TraceabilityBroadcast(tracker);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("START_EVENT");
            intentFilter.addAction("STOP_EVENT");

            // Not exported, so only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(this, broadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            // Sent after registering, so the receiver gets it and adds "track_service" to the
            // tracker's events; every later location fix then posts a trace for that event.
            sendEventToBroadcast("track_service", "START_EVENT");
        }
    }

    public void stopTracker(){
        // Each step is guarded, so calling this when nothing was started, or calling it twice,
        // does nothing.
        if(tracker != null) {
            tracker.stop();
            Log.i("InfoEMTingSDK","TraceabilityService - stopTracker");
        }

        if(broadcast != null) {
            unregisterReceiver(broadcast);
            Log.i("InfoEMTingSDK","TraceabilityService - stopTracker - unregisterReceiver(broadcast)");
        }
        tracker = null;
        broadcast = null;
    }

    public void stopService() {
        Log.i("InfoEMTingSDK","TraceabilityService - stopService (traceability)");
        Log.i("TraceabilityService", "Finish traceability service");
        // The tracker and receiver are released first; stopSelf then ends the started service.
        stopTracker();
        stopSelf();
    }

    private void sendEventToBroadcast(String event, String action){
        Intent intent = new Intent();
        intent.putExtra("event", event);
        intent.setAction(action);
        // Limiting the intent to this app's package lets it reach the non-exported receiver.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        Log.i("InfoEMTingSDK","TraceabilityService - sendEventToBroadcast");
    }

    /**
     * True only when fine and coarse location are both granted.
     */
    public static boolean isAcceptedLocation(final Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sets the flag only until the next start command, which clears it and reads it again from
     * preferences.
     */
    public void setAcceptTraces(boolean isAcceptTraces){
        this.isAcceptTraces = isAcceptTraces;
    }

}
