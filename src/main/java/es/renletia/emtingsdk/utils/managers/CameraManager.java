/*
 * Launches the device camera to save a photo into a file and reports the outcome through a
 * callback kept in a static field. The constructor registers an activity-result launcher on the
 * caller; openCameraAndTakePhoto creates the target file, passes its content URI to the capture
 * intent and launches it, and the launcher's result handler later calls onSuccess or onError.
 * setCameraCallback must run before a result arrives, and getBitmap reads the saved file back.
 */
package es.renletia.emtingsdk.utils.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.File;
import java.io.IOException;

public class CameraManager {
    /**
     * Static, so one callback is shared by every CameraManager instance, and the last one set
     * receives each result.
     */
    private static CameraCallback callback;
    private ActivityResultLauncher<Intent> cameraLauncher = null;

    public CameraManager(AppCompatActivity caller) {
        cameraManagerInitialize(caller);
    }

    private void launchCamera(Intent intent) {
        cameraLauncher.launch(intent);
    }

    /**
     * AndroidX only accepts this registration before the activity reaches the started state, so
     * the manager has to be built while the host activity is being created.
     */
    private void cameraManagerInitialize(AppCompatActivity caller) { // called in activity
        // Inicializa el contrato de ActivityResult
        cameraLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Imagen capturada con éxito
                        callback.onSuccess();
                    } else {
                        // Error al capturar la imagen
                        callback.onError();
                    }
        });
    }

    public static void setCameraCallback(CameraCallback cameraManagerCallback) {
        callback = cameraManagerCallback;
    }

    public File openCameraAndTakePhoto(Context context) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Asegúrate de que haya una aplicación de cámara disponible
        File photoFile = null;
        // Without an app that resolves the capture intent, nothing is launched and null is
        // returned.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Crea el archivo donde se almacenará la imagen
            try {
                photoFile = Utils.createImageFile(context);
            } catch (IOException ex) {
                EMTingSDK.getInstance().sendTraceError(ex,false);
                Log.i("", "dispatchTakePictureIntent: ");
            }
            // Continúa solo si el archivo se creó correctamente
            if (photoFile != null) {
                Uri photoURI = getImageUri(context, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                launchCamera(takePictureIntent);
            }
        }

        // Returned right after launching, before the camera has written to the file; it stays null
        // when no camera app exists or file creation fails.
        return photoFile;
    }

    private Uri getImageUri(Context context, File photoFile) {
        // The authority is the package name plus ".fileprovider", which must match a FileProvider
        // declared for the app.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photoFile);
    }

    public static Bitmap getBitmap(Context context, File photoFile) throws IOException {
        return MediaStore.Images.Media.getBitmap(context.getContentResolver(),
                Uri.fromFile(photoFile));
    }

    public interface CameraCallback {
        void onSuccess();
        void onError();
    }
}
