/*
 * Android service whose real work happens when the user removes the app's task. At that point it
 * clears the stored session, unbinds the track service and nulls the user data cached in Config.
 * Binding is refused. A start request only logs and returns START_NOT_STICKY, so the system does
 * not recreate the service after killing it.
 */
package es.renletia.emtingsdk.services.killtaskservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

/**
 * Service <code>KillTaskService</code> reacts to swipe app
 */
public class KillTaskService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Only started use is supported, so any bindService call gets this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("InfoEMTingSDK", "ON CREATE KILL SERVICE ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("InfoEMTingSDK", "onStartCommand KILL SERVICE ");
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("InfoEMTingSDK", "onDestroy kILL SERVICE KILL ");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("InfoEMTingSDK", "WAS KILLED THE APP ");
        Log.e("InfoEMTingSDK", "LOG OUT  ");
        // The logout runs before the token log line, so the logged boolean shows whether an access
        // token is still stored after the reset.
        logoutSequence();
        Log.e("InfoEMTingSDK", "Token  " + (PrivatePreferencesManager.getUserAccessToken(getApplicationContext()) != null));
        // Stops the service once cleanup is done, so it does not stay running after the task is
        // gone.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    private void logoutSequence() {
        PrivatePreferencesManager.restorePreferencesOnUserLogout(getApplicationContext());
        try{
            // Any exception from unbinding is printed and swallowed, so the token check and the
            // cache reset below still run.
            EMTingSDK.getInstance().unbindTrackService();
        }catch (Exception e){
            e.printStackTrace();
        }

        EMTingSDK.getInstance().checkTokenUserEnabled();

        // Both static user caches are nulled so later reads in the SDK find no current user.
        Config.dataUser = null;
        Config.userData = null;
    }
}
