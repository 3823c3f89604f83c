// Stand-in for Google Play services location's GeofencingApi (the Play services app is missing here).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

/** Geofences are handed on to Android's LocationManager proximity alerts. */
public final class GeofencingApi {
    GeofencingApi() {
    }

    /** Removes the geofences (proximity alerts) registered with this PendingIntent. */
    public void removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        manager.removeProximityAlert(pendingIntent);
    }
}
