// Stand-in for Google Play services maps' Dot (the Play services app is missing here).
package com.google.android.gms.maps.model;

/** A dot is as long as the stroke is wide (length 0 here: the round cap draws it). */
public final class Dot extends PatternItem {
    public Dot() {
        super(0f);
    }
}
