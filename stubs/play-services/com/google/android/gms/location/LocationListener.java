// Stand-in for Google Play services location's LocationListener (the Play services app is missing here).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
