// Stand-in for Google Play services maps' Polyline (the Play services app is missing here).
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** A line on a GoogleMap through the points of its options, made by GoogleMap.addPolyline. */
public final class Polyline {
    private final List<LatLng> points;
    private int color = Color.BLACK;
    private List<PatternItem> pattern;

    /** Made by GoogleMap.addPolyline; later changes to the options don't reach the line. */
    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern == null ? null : new ArrayList<>(pattern);
    }
}
