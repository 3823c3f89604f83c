// Stand-in for Google Play services maps' Gap (the Play services app is missing here).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
