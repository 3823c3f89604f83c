package es.renletia.emtingsdk.utils.managers;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user pick an image from the device; the outcome reaches the static callback.
 */
public class GalleryManager {
    /**
     * Static: one callback for all instances, and the last one set receives every result.
     */
    private static GalleryCallback callback;
    private ActivityResultLauncher<String> galleryLauncher;

    /**
     * Registers an activity-result launcher, so it must be constructed before the activity is
     * started, e.g. in onCreate.
     */
    public GalleryManager(AppCompatActivity caller) {
        galleryLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // Backing out of the picker gives no uri.
                    if (uri != null) {
                        callback.onSuccess(uri);
                    } else {
                        callback.onError();
                    }
                });
    }

    public static void setGalleryCallback(GalleryCallback galleryCallback) {
        callback = galleryCallback;
    }

    public void openGallery() {
        galleryLauncher.launch("image/*");
    }

    public interface GalleryCallback {
        void onSuccess(Uri imageUri);
        void onError();
    }
}
