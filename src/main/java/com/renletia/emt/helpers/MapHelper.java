/*
 * Places Google Map markers for stops and buses, and converts and measures locations. Every marker
 * method returns null for a null map; otherwise it builds MarkerOptions, adds them and returns the
 * new Marker. The bus marker paints the minutes left onto a bitmap copy of its icon. It layers
 * that copy over the icon and flattens both with drawableToBitmap. The distance and LatLng helpers
 * return -1 or null for null input.
 */
package com.renletia.emt.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapHelper {

    public static Marker createMarkerWithBitmapDescriptor(GoogleMap googleMap, BitmapDescriptor descriptor, StopDTO stop) {
        if (googleMap == null) return null; // TODO show a warning?

        // First create the marker options
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng point = new LatLng(stop.getLatitude(), stop.getLongitude());
        markerOptions.position(point);
        // Flat with a centred anchor keeps the icon lying on the map and centred on the stop as
        // the map rotates or tilts.
        markerOptions.flat(true);
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title(stop.getStopId());
        markerOptions.icon(descriptor);
        markerOptions.snippet(stop.getStopId());

        // Then add the marker!
        return googleMap.addMarker(markerOptions);
    }

    public static Marker createMarkerWithBitmapDescriptorNotAnchor(GoogleMap googleMap, BitmapDescriptor descriptor, StopDTO stop) {
        if (googleMap == null) return null; // TODO show a warning?

        // First create the marker options
        MarkerOptions markerOptions = new MarkerOptions();
        // When stop or either coordinate is missing, position and title come from
        // Config.savedStop, which must then be set.
        if (stop != null && stop.getLatitude() != null && stop.getLongitude() != null) {
            LatLng point = new LatLng(stop.getLatitude(), stop.getLongitude());
            markerOptions.position(point);
            markerOptions.title(stop.getStopId());
        } else {
            LatLng point = new LatLng(Config.savedStop.getLatitude(), Config.savedStop.getLongitude());
            markerOptions.position(point);
            markerOptions.title(Config.savedStop.getStopId());
        }
        markerOptions.icon(descriptor);

        // Then add the marker!
        return googleMap.addMarker(markerOptions);
    }

    public static Marker createMarkerWithBitmapDescriptorNotAnchor(GoogleMap googleMap, BitmapDescriptor descriptor, StopDTO stop, boolean anchor) {
        if (googleMap == null) return null; // TODO show a warning?

        // First create the marker options
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng point = new LatLng(stop.getLatitude(), stop.getLongitude());
        markerOptions.position(point);
        // true pins the icon's bottom-centre to the point; false centres it, as in the first
        // method.
        markerOptions.anchor(0.5f, anchor ? 1.0f : 0.5f);
        markerOptions.title(stop.getStopId());
        markerOptions.icon(descriptor);

        // Then add the marker!
        return googleMap.addMarker(markerOptions);
    }

    public static Marker createMarkerBusWithBitmapDescriptor(GoogleMap googleMap, int resId, ArriveDTO  bus, Context context) {
        if (googleMap == null) return null; // TODO show a warning?

        // First create the marker options
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng point = new LatLng(bus.getLatitude(), bus.getLongitude());
        markerOptions.position(point);
        markerOptions.flat(true);
        markerOptions.anchor(0.5f, 0.5f);

        // Add text on marker
        int  min = ((bus.getBusTimeLeft()).intValue()/60);
        String text;
        if (min>20){
            text = ">20"+" "+context.getString(R.string.min);
        } else{
            text = String.valueOf(min)+" "+context.getString(R.string.min);
        }
        int bounding = 0;

        Resources r = context.getResources();

        Drawable bmDrawable = ContextCompat.getDrawable(context, resId);

        // Sized from the drawable's intrinsic size, so that size must be positive for createBitmap
        // to succeed.
        android.graphics.Bitmap bmp2 = Bitmap.createBitmap(bmDrawable.getIntrinsicWidth(), bmDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas to apply marker drawable, bounding and text
        Canvas canvas = new Canvas(bmp2);

        // Set text properties for draw bounding
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(25);
        textPaint.setColor(Color.WHITE);
        bmDrawable.draw(canvas);
        // Text baseline in pixels; densityDpi/160 is integer division, so 480 dpi gives 3*20 = 60
        // and 240 dpi gives 1*20 = 20.
        bounding = (r.getDisplayMetrics().densityDpi / 160)*20;
        // Write text to bounding
        canvas.drawText(text, bmDrawable.getIntrinsicWidth() / 2, (bounding),textPaint );


        // Layer 0 is the plain icon and layer 1 the icon with text; drawableToBitmap flattens both
        // into one bitmap.
        Drawable[] layers=new Drawable[2];
        layers[0]=bmDrawable;
        layers[1]=new BitmapDrawable(r, bmp2);

        LayerDrawable layeredDrawable = new LayerDrawable(layers);
        Bitmap bmp = drawableToBitmap(layeredDrawable);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));

        // Then add the marker!
        return googleMap.addMarker(markerOptions);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable fills the bitmap instead of using
        // whatever bounds it had.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static float calculateDistance(LatLng p1, LatLng p2) {
        // -1 marks a missing point, since a real distance is never negative.
        if (p1 == null || p2 == null) return -1;

        float[] distance = new float[3];
        Location.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude, distance);
        // distanceBetween writes the distance to index 0; the bearings it writes to the other
        // slots are ignored.
        return distance[0]; // meters
    }

    public static LatLng latLngFromLocation(Location location) {
        if (location == null) return null;
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

}
