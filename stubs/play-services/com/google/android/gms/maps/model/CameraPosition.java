// Stand-in for Google Play services maps' CameraPosition (the Play services app is missing here).
package com.google.android.gms.maps.model;

/** Where the camera looks: the point at the centre of the map and the zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
