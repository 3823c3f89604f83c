/*
 * Requests a set of runtime permissions through the Activity Result API, for either a fragment or
 * an activity, and reports the outcome to a callback. The constructor registers the launcher, and
 * checkPermissions stores the permission array and its callback, then launches. When the result
 * arrives, each callback waiting in the map is told that all permissions were granted, or goes
 * through rationale handling, which can call onRationale and request again. The permissions field
 * holds only the latest request's array, and the rationale checks read it.
 */
package com.renletia.emt.utils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import es.renletia.emtingsdk.extras.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PermissionsManager {

    public interface PermissionCallback {
        void onResult(boolean isGranted);

        void onRationale();
    }

    private String[] permissions;
    /**
     * Callbacks waiting for the next result. They are keyed by a counter that only keeps entries
     * apart; the launcher itself is given no request code.
     */
    private final Map<Integer, PermissionCallback> permissionCallbacks = new HashMap<>();

    private int nextRequestCode = 1;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * registerForActivityResult must run before the fragment or activity is started, so create
     * this manager during its creation phase.
     */
    public PermissionsManager(Fragment fragment) {
        permissionLauncherInitialize(fragment);
    }

    public PermissionsManager(AppCompatActivity activity) {
        permissionLauncherInitialize(activity);
    }

    public void checkPermissions(final String[] permissions, final PermissionCallback onPermissionsResultCallback) {
        int currentRequestCode = nextRequestCode++;
        // Overwrites the array of any earlier request, so the rationale checks always look at the
        // most recent one.
        this.permissions = permissions;

        permissionCallbacks.put(currentRequestCode, onPermissionsResultCallback);

        requestPermissionLauncher.launch(permissions);
    }

    private void permissionLauncherInitialize(Fragment fragment) {
        requestPermissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), grantResults -> {
            // Callbacks re-registered by a new request must survive this result
            Map<Integer, PermissionCallback> pending = new HashMap<>(permissionCallbacks);
            permissionCallbacks.clear();
            for (Map.Entry<Integer, PermissionCallback> entry : pending.entrySet()) {
                PermissionCallback callback = entry.getValue();
                // The same result map is tested for every callback, so all pending callbacks get
                // the same outcome. An empty result map counts as granted.
                if (checkIsGranted(grantResults.values())) {
                    callback.onResult(true);
                } else {
                    rationaleHandling(fragment, callback);
                }
            }
        });
    }

    private void permissionLauncherInitialize(AppCompatActivity activity) {
        requestPermissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), grantResults -> {
            // Callbacks re-registered by a new request must survive this result
            Map<Integer, PermissionCallback> pending = new HashMap<>(permissionCallbacks);
            permissionCallbacks.clear();
            for (Map.Entry<Integer, PermissionCallback> entry : pending.entrySet()) {
                PermissionCallback callback = entry.getValue();
                if (checkIsGranted(grantResults.values())) {
                    callback.onResult(true);
                } else {
                    rationaleHandling(activity, callback);
                }
            }
        });
    }

    private boolean shouldShowRationale(AppCompatActivity activity) {
        // True as soon as any permission in the last requested array should show a rationale. An
        // empty array gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowRationale(Fragment fragment) {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private void rationaleHandling(Fragment fragment, PermissionCallback callback) {
        if (shouldShowRationale(fragment)) {
            callback.onRationale();
            // Registers the same callback again and launches a new request while the result
            // handler is still looping.
            checkPermissions(permissions, callback);
        } else {
            callback.onResult(false);
        }
    }

    private void rationaleHandling(AppCompatActivity activity, PermissionCallback callback) {
        if (shouldShowRationale(activity)) {
            callback.onRationale();
            checkPermissions(permissions, callback);
        } else {
            // Only the activity variant calls Utils.openSettings before reporting false; the
            // fragment variant just reports false.
            Utils.openSettings(activity);
            callback.onResult(false);
        }
    }

    /**
     * Returns false at the first denied entry. An empty collection returns true.
     */
    private boolean checkIsGranted(Collection<Boolean> values) {
        for (Boolean value : values) {
            if (!value) {
                return false;
            }
        }
        return true;
    }
}
