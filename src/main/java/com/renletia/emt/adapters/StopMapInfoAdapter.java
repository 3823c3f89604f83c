package com.renletia.emt.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.views.StopMapView;
import com.renletia.emt.views.StopMapViewBus;
import com.renletia.emt.views.StopMapViewBus_;
import com.renletia.emt.views.StopMapView_;

import java.util.HashMap;

/**
 * Info windows of the stop markers on the maps. Each marker is registered with its stop; a plain
 * stop shows a StopMapView (number, name, address, lines), a route step (origin, destination,
 * walking, on bus) a StopMapViewBus. A marker registered without a stop (a bus) gets the default
 * window.
 */
public class StopMapInfoAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;
    private final HashMap<Marker, StopDTO> stopsByMarker = new HashMap<>();

    public StopMapInfoAdapter(Context context) {
        this.context = context;
    }

    public void addMarkerStopReference(Marker marker, StopDTO stop) {
        stopsByMarker.put(marker, stop);
    }

    public StopDTO stopFromMarker(Marker marker) {
        return stopsByMarker.get(marker);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        StopDTO stop = stopFromMarker(marker);
        if (stop == null) {
            return null;
        }
        if (stop.getType() == null || "Normal".equals(stop.getType())) {
            StopMapView view = StopMapView_.build(context);
            view.bind(stop, 1, 0);
            return view;
        }
        StopMapViewBus view = StopMapViewBus_.build(context);
        view.bind(stop, 1, 0);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
