// Stand-in for Google Play services maps' Dash (the Play services app is missing here).
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
