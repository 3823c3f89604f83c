// Stand-in for Flurry Analytics' FlurryAgent (no served version has onStartSession(Context, String)).
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/** Analytics that records nothing remotely: sessions and events go to the log only. */
public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static boolean inSession;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String key) {
        inSession = true;
        Log.d(TAG, "session started");
    }

    public static synchronized void onEndSession(Context context) {
        if (inSession) {
            Log.d(TAG, "session ended");
        }
        inSession = false;
    }

    public static void setReportLocation(boolean reportLocation) {
        Log.d(TAG, "report location: " + reportLocation);
    }

    public static void logEvent(String eventId) {
        Log.d(TAG, "event: " + eventId);
    }
}
