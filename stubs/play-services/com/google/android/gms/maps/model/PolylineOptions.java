// Stand-in for Google Play services maps' PolylineOptions (the Play services app is missing here).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** What GoogleMap.addPolyline makes a polyline from: its points in order. */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
