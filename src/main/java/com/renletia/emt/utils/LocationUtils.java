/*
 * Requests location permission, then subscribes to location updates from the SDK's
 * EMTLocationManager and keeps the latest non-null fix for callers to read.
 */
package com.renletia.emt.utils;

import android.Manifest;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import com.renletia.emt.R;

import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;

public class LocationUtils {

    EMTLocationManager emtLocationManager;
    Location lastKnowLocation;

    public LocationUtils() {
    }

    /**
     * Works asynchronously: a granted permission starts updates, while a refusal or rationale does
     * nothing here, so lastKnowLocation stays as it was.
     */
    public void loadLastKnownLocation(final AppCompatActivity activity, final PermissionsManager permissionsManager) {

        permissionsManager.checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    getLocation(activity);
                }
            }

            @Override
            public void onRationale() {
            }
        });
    }

    /**
     * Returns null until the first non-null location arrives through the listener.
     */
    public Location getLastKnowLocation(){
        return lastKnowLocation;
    }

    private void getLocation(AppCompatActivity activity) {
        // Each successful permission check creates a new manager and replaces the field.
        emtLocationManager = new EMTLocationManager(activity);
        setLocationListener(activity, emtLocationManager);
    }

    private void setLocationListener(final AppCompatActivity activity, EMTLocationManager emtLocationManager) {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                // A null location keeps the previous value and shows an error toast; a permission
                // denied by the manager shows its own toast.
                if (location != null) {
                    lastKnowLocation = location;
                } else {
                    Utils.showToast(activity, R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                Utils.showToast(activity, R.string.must_accept_location_permission);
            }
        });
    }
}
