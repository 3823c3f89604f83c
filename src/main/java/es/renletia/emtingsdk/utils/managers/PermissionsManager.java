/*
 * Requests a set of runtime permissions through one activity-result launcher and routes the
 * outcome to registered callbacks. checkPermissions stores the permission array, files the
 * callback under a new request code and launches the request; when the result arrives, every
 * pending callback is called. If all permissions were granted the callback gets true; otherwise it
 * gets onRationale and the request is repeated when the system would show a rationale, or the app
 * settings are opened and it gets false.
 */
package es.renletia.emtingsdk.utils.managers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import es.renletia.emtingsdk.extras.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PermissionsManager {
    /**
     * Keyed by request code, but the result handler drains all entries at once, so the keys only
     * keep simultaneous callbacks apart.
     */
    private final Map<Integer, PermissionCallback> permissionCallbacks = new HashMap<>();
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    private int nextRequestCode = 1; // Generador de códigos únicos de solicitud
    /**
     * Holds only the array from the latest checkPermissions call; the rationale check and the
     * repeated request both use it.
     */
    private String[] permissions;

    public interface PermissionCallback {
        void onResult(boolean allPermissionsGranted);
        void onRationale();
    }

    public PermissionsManager(AppCompatActivity caller) {
        permissionLauncherInitialize(caller);
    }

    public void checkPermissions(String[] permissions, PermissionCallback callback) {
        int requestCode = nextRequestCode++; // Generamos un código único para cada solicitud
        this.permissions = permissions;
        permissionCallbacks.put(requestCode, callback); // Registramos el callback
        requestPermissionLauncher.launch(permissions); // Lanzamos el contrato
    }

    private void permissionLauncherInitialize(AppCompatActivity caller) {
        // Inicializa el contrato de permisos
        requestPermissionLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                // Procesa los resultados de la solicitud; se vacía antes para conservar los callbacks registrados de nuevo
                Map<Integer, PermissionCallback> pendingCallbacks = new HashMap<>(permissionCallbacks);
                permissionCallbacks.clear();
                for (Map.Entry<Integer, PermissionCallback> entry : pendingCallbacks.entrySet()) {
                    PermissionCallback callback = entry.getValue();

                    // Each pending callback is judged by the same result map, since results are
                    // not matched to request codes.
                    boolean granted = checkIsGranted(result.values());
                    if (granted) {
                        callback.onResult(true);
                    } else {
                        rationaleHandling(caller, callback);
                    }
                }
        });
    }

    private boolean shouldShowRationale(AppCompatActivity caller) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(caller, permission))
                return true;
        }

        return false;
    }

    private void rationaleHandling(AppCompatActivity caller, PermissionCallback currentCallback) {
        if (shouldShowRationale(caller)) {
            currentCallback.onRationale();
            // Registers the callback again under a fresh request code and relaunches, which works
            // because the map was cleared before the loop.
            checkPermissions(permissions, currentCallback);
        } else {
            Utils.openSettings(caller);
            currentCallback.onResult(false);
        }
    }

    /**
     * An empty collection, as from an empty permission array, counts as all granted.
     */
    private boolean checkIsGranted(Collection<Boolean> results) {
        for (Boolean granted : results) {
            if (!granted) {
                return false; // Si algún permiso no fue otorgado, salimos del ciclo.
            }
        }

        return true;
    }
}
