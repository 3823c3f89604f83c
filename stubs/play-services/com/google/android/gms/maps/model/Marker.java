// Stand-in for Google Play services maps' Marker (the Play services app is missing here).
package com.google.android.gms.maps.model;

/** A marker on a GoogleMap, made by GoogleMap.addMarker. Two markers are equal only if identical. */
public final class Marker {
    private final MarkerOptions options;
    private float zIndex;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; the options must hold a position. */
    public Marker(MarkerOptions options) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position is set for this marker");
        }
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
