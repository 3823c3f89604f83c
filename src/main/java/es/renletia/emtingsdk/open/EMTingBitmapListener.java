/*
 * Callback delivering a Bitmap on success, or an EMTingListenerResponse describing the failure.
 */
package es.renletia.emtingsdk.open;

import android.graphics.Bitmap;

public interface EMTingBitmapListener {

    void onSuccess(Bitmap response);

    void onError(EMTingListenerResponse errorCatch);

}
