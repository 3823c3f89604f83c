// Stand-in for Google Play services auth-api-phone's SmsRetrieverClient (the Play services app is missing here).
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The SMS User Consent API. Without Play services no SMS reaches it, so, as on a device where none
 * arrives, the wait ends after five minutes with an SMS_RETRIEVED_ACTION broadcast to the app whose
 * status is TIMEOUT.
 */
public class SmsRetrieverClient {
    static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** @param senderPhoneNumber the only sender to listen to, or null for any */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> context.sendBroadcast(
                new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                        .setPackage(context.getPackageName())
                        .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_TIMEOUT)), TIMEOUT_MILLIS);
        return Tasks.forResult(null);
    }
}
