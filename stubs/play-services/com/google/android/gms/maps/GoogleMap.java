// Stand-in for Google Play services maps' GoogleMap (the Play services app is missing here).
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a SupportMapFragment. It keeps its markers, polylines, camera and listeners; the
 * camera uses the Web Mercator projection (the world is 256 dp wide at zoom 0). Every camera move
 * is followed, on the main looper, by one onCameraIdle. A tap on a marker goes to the marker click
 * listener (by default: info window shown, camera centred on the marker), a tap on a marker's open
 * info window to the info window listener, any other tap to the map click listener; dragging
 * moves the camera. No map tiles are drawn.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float TILE_DP = 256f;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** Radius around a marker's point, and the info window's height above it, in dp. */
    private static final float TOUCH_DP = 24f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        /** @return true when the click was consumed: no info window, no camera move */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean idlePending;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener onCameraIdleListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    /** Made by SupportMapFragment for its view, which then hands its touches to this map. */
    GoogleMap(View view) {
        this.view = view;
        GestureDetector gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!uiSettings.scrollGesturesEnabled) {
                    return false;
                }
                double world = worldSize(camera.zoom);
                double x = worldX(camera.target.longitude, world) + dx;
                double y = Math.max(0, Math.min(world, worldY(camera.target.latitude, world) + dy));
                setCamera(new CameraPosition(new LatLng(latitudeOf(y / world), x / world * 360.0 - 180.0), camera.zoom));
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public final void clear() {
        markers.clear();
        polylines.clear();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        setCamera(apply(update));
    }

    /** Moves the camera at once (no animation frames); the idle call follows as for moveCamera. */
    public final void animateCamera(CameraUpdate update) {
        setCamera(apply(update));
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    /** @throws SecurityException without a granted fine or coarse location permission */
    public final void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called once, on the main looper, after the map's view has been attached and laid out. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    private CameraPosition apply(CameraUpdate update) {
        return update.apply(camera, view.getWidth(), view.getHeight(), density());
    }

    private void setCamera(CameraPosition position) {
        camera = position;
        if (!idlePending) {
            idlePending = true;
            mainHandler.post(() -> {
                idlePending = false;
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            });
        }
    }

    private void onTap(float x, float y) {
        float touch = TOUCH_DP * density();
        Marker hit = null;
        Marker window = null;
        for (Marker marker : markers) {
            float[] p = toScreen(marker.getPosition());
            if (marker.isInfoWindowShown() && Math.hypot(p[0] - x, p[1] - 2 * touch - y) <= touch) {
                window = marker;
            }
            if (Math.hypot(p[0] - x, p[1] - y) <= touch && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (window != null) {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(window);
            }
            return;
        }
        for (Marker marker : markers) {
            if (marker != hit) {
                marker.hideInfoWindow();
            }
        }
        if (hit != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(hit)) {
                if (hit.getTitle() != null) {
                    hit.showInfoWindow();
                }
                setCamera(new CameraPosition(hit.getPosition(), camera.zoom));
            }
        } else if (onMapClickListener != null) {
            double world = worldSize(camera.zoom);
            double wx = worldX(camera.target.longitude, world) + x - view.getWidth() / 2.0;
            double wy = worldY(camera.target.latitude, world) + y - view.getHeight() / 2.0;
            onMapClickListener.onMapClick(new LatLng(latitudeOf(wy / world), wx / world * 360.0 - 180.0));
        }
    }

    /** Screen pixel of a point; across the antimeridian the nearer copy of the world is used. */
    private float[] toScreen(LatLng point) {
        double world = worldSize(camera.zoom);
        double dx = worldX(point.longitude, world) - worldX(camera.target.longitude, world);
        dx = ((dx + world / 2) % world + world) % world - world / 2;
        double dy = worldY(point.latitude, world) - worldY(camera.target.latitude, world);
        return new float[] {(float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + dy)};
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double worldSize(float zoom) {
        return TILE_DP * density() * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(double latitude, double world) {
        return mercatorY(latitude) * world;
    }

    /** 0 at the top of the Mercator square (about 85.05 N), 1 at the bottom. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
