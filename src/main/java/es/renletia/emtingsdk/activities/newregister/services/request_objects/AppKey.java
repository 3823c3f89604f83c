package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import android.content.Context;

/**
 * Key of the host app for the register request, built from the host app's context.
 */
public class AppKey {

    private final Context context;

    public AppKey(Context context) {
        this.context = context;
    }
}
