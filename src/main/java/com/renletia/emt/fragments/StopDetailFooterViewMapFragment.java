/*
 * Shows a small static map centred on a stop whose coordinates come from the fragment arguments,
 * with a single marker on it. The map is added only when Google Play services reports SUCCESS;
 * otherwise the frame stays empty. Tapping the map or the marker sets
 * Config.showMapStopFromDetails and finishes the host activity. Clicks on the frame itself are
 * only logged.
 */
package com.renletia.emt.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renletia.emt.Config;
import com.renletia.emt.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class StopDetailFooterViewMapFragment extends Fragment implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    public FrameLayout frameLayout;
    private SupportMapFragment googleMapFragment;
    /**
     * Coordinates read from the arguments in onCreateView; the map callback reads them later, when
     * the map is ready.
     */
    private double latitude = 0,longitude =0;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stop_detail_footer_view_map, container, false);

        // Requires arguments; a missing key yields 0.0 from getDouble.
        latitude = getArguments().getDouble("latitude");
        longitude = getArguments().getDouble("longitude");

        frameLayout = (FrameLayout) v.findViewById(R.id.map);

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());

        // Any other availability result skips the map entirely.
        if (result == ConnectionResult.SUCCESS) {
            showGoogleMap();
        }

        return v;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only logs; the map and marker listeners handle navigation.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("InfoEMTingSDK"," onMarkerClick google ");
            }
        });
    }
    private void showGoogleMap()
    {
        // The map fragment is created and configured once per instance, while the replace
        // transaction below runs on every call.
        if (googleMapFragment == null)
        {
            googleMapFragment = SupportMapFragment.newInstance();

            googleMapFragment.getMapAsync(map ->
            {
                LatLng latLng = new LatLng(latitude, longitude);
                map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.parada_mapa)));

                // The camera first jumps to the stop at the current zoom, then animates to zoom
                // level 16.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 16);

                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                map.animateCamera(update);
                map.setOnMapClickListener(this);
                map.setOnMarkerClickListener(this);
                // Gestures are off, so the map cannot be panned or zoomed, but tap events still
                // reach the listeners.
                map.getUiSettings().setAllGesturesEnabled(false);
            });
        }

        // The map fragment goes into the R.id.map frame through the child fragment manager.
        getChildFragmentManager().beginTransaction().replace(R.id.map, googleMapFragment).commit();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.i("InfoEMTingSDK"," onMarkerClick google ");
        // The flag is set before finish().
        Config.showMapStopFromDetails = true;
        getActivity().finish();
        // Returning false lets the map run its default marker handling as well.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map behaves the same as a marker tap.
        Config.showMapStopFromDetails = true;
        getActivity().finish();
    }
}
