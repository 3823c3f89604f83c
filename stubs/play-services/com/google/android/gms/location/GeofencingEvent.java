// Stand-in for Google Play services location's GeofencingEvent (the Play services app is missing here).
package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A geofence transition read from the intent of an Android proximity alert (LocationManager's
 * KEY_PROXIMITY_ENTERING extra: entering or leaving). The triggering geofence's request id is the
 * intent's data string. An intent without that extra carries no transition (-1) and no geofence.
 */
public class GeofencingEvent {
    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggering;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggering) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggering = triggering;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING)) {
            return new GeofencingEvent(-1, -1, Collections.emptyList());
        }
        boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
        String requestId = intent.getDataString();
        List<Geofence> triggering = new ArrayList<>();
        triggering.add(() -> requestId);
        return new GeofencingEvent(-1, entering ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT, triggering);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
