// Stand-in for Google Play services maps' PatternItem (the Play services app is missing here).
package com.google.android.gms.maps.model;

/** One element of a polyline's stroke pattern: a dash, a dot or a gap, with a length in pixels. */
public class PatternItem {
    final float length;

    PatternItem(float length) {
        this.length = Math.max(length, 0f);
    }
}
