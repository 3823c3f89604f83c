/*
 * Fetches the last known device location through the fused location provider and hands it to a
 * listener, after checking that fine or coarse location permission is granted. Without permission,
 * the listener gets onPermissionDenied and no request is made; otherwise it receives the location
 * asynchronously, or null when the lookup fails.
 */
package es.renletia.emtingsdk.utils.managers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public class EMTLocationManager {
    private final FusedLocationProviderClient fusedLocationClient;
    private final Context context;

    public EMTLocationManager(Context context) {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        this.context = context;
    }

    public void requestLocationUpdate(OnLocationReceivedListener listener) {
        if (!checkLocationPermission()) {
            listener.onPermissionDenied();
            return;
        }

        // getLastLocation can also succeed with a null location when none is cached, so listeners
        // must handle null on both paths.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(listener::onLocationReceived)
                .addOnFailureListener(e -> {
                    // En caso de error se notifica una ubicación nula
                    listener.onLocationReceived(null);
                });
    }

    private boolean checkLocationPermission() {
        // Either permission is enough; coarse alone still allows an approximate last location.
        return isFineLocationPermissionGranted() || isCoarseLocationPermissionGranted();
    }

    private boolean isFineLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isCoarseLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public interface OnLocationReceivedListener {
        void onLocationReceived(Location location);
        void onPermissionDenied();
    }
}
