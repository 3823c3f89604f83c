// Stand-in for Google Play services base's GoogleApiAvailability (the Play services app is missing here).
package com.google.android.gms.common;

import android.content.Context;

/** Answers that Google Play services are present: the stand-ins in this build serve every call. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
