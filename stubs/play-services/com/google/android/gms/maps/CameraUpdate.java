// Stand-in for Google Play services maps' CameraUpdate (the Play services app is missing here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move made by CameraUpdateFactory: to a point (keeping or setting the zoom) or to fit a box. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move, on a map of the given size in pixels. */
    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            return new CameraPosition(target, zoom != null ? GoogleMap.clampZoom(zoom) : current.zoom);
        }
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0."
                    + " Most likely, layout has not yet occured for the map view.");
        }
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        double spanX = ((east - west) % 360.0 + 360.0) % 360.0 / 360.0;
        double northY = GoogleMap.mercatorY(bounds.northeast.latitude);
        double southY = GoogleMap.mercatorY(bounds.southwest.latitude);
        double spanY = Math.abs(southY - northY);
        double tile = GoogleMap.TILE_DP * density;
        double zoomX = spanX == 0 ? GoogleMap.MAX_ZOOM : log2((width - 2.0 * padding) / (tile * spanX));
        double zoomY = spanY == 0 ? GoogleMap.MAX_ZOOM : log2((height - 2.0 * padding) / (tile * spanY));
        LatLng centre = new LatLng(GoogleMap.latitudeOf((northY + southY) / 2), bounds.getCenter().longitude);
        return new CameraPosition(centre, GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
