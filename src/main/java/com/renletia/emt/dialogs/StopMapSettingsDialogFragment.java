/*
 * Lets the user pick a search radius around stops, between 250 and 2000 metres in 50 metre steps,
 * and a map display type, then reports each changed value through a listener on Accept. The radius
 * seek bar works in percent. configureDialogView sets its position from the starting metres, and
 * every progress change is converted back to metres, rounded down to a step, stored in
 * serviceRange and shown in the label. Original values are fixed at construction so Accept can
 * tell which settings changed.
 */
package com.renletia.emt.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renletia.emt.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;

public class StopMapSettingsDialogFragment extends DialogFragment {

    /**
     * On Accept the radius callback, when due, runs before the map type one; each fires only when
     * its value changed.
     */
    public interface SettingsChangedListener {
        void onServiceRadiusChanged(DialogFragment dialog, int radius);
        void onMapTypeChanged(DialogFragment dialog, int mapType);
    }

    /**
     * Radius bounds in metres: progress 0 maps to MIN_RADIUS and progress 100 to MAX_RADIUS.
     */
    private static final int MIN_RADIUS = 250;

    private int serviceRange;
    private final int originalServiceRange;

    private int mapType;
    private final int originalMapType;

    private TextView radiusValue;
    private SeekBar radiusBar;
    private RadioGroup radioGroup;

    private SettingsChangedListener onSettingsChangedListener;

    /**
     * serviceRange is always kept at a multiple of STEP_SIZE once setMetersText has run.
     */
    private static final int MAX_RADIUS = 2000;
    private static final int STEP_SIZE = 50;

    /**
     * Defaults to the minimum radius of 250 m and the normal map type.
     */
    public StopMapSettingsDialogFragment() {
        serviceRange = MIN_RADIUS;
        originalServiceRange = serviceRange;

        mapType = GoogleMap.MAP_TYPE_NORMAL;
        originalMapType = mapType;
    }

    /**
     * range is in metres and mapType is a GoogleMap constant; both are also kept as the originals
     * for the change check on Accept.
     */
    public StopMapSettingsDialogFragment(int range, int mapType) {
        this.serviceRange = range;
        originalServiceRange = range;

        this.mapType = mapType;
        originalMapType = mapType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_stop_map_settings, null);
        configureDialogView(view);
        builder.setView(view);

        builder.setPositiveButton(R.string.common_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(onSettingsChangedListener != null) {
                    // For example, opening at 500 and dragging to progress 42 leaves 950, so the
                    // radius callback receives 950.
                    if(serviceRange != originalServiceRange) {
                        onSettingsChangedListener.onServiceRadiusChanged(StopMapSettingsDialogFragment
                                .this, serviceRange);
                    }
                    if (mapType != originalMapType) {
                        onSettingsChangedListener.onMapTypeChanged(StopMapSettingsDialogFragment.this, mapType);
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    private void configureDialogView(View view) {
        // When Google Play services are unavailable the map type section is hidden, mapType keeps
        // its starting value, and Accept never reports a map type change.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity())
                != ConnectionResult.SUCCESS) {
            view.findViewById(R.id.map_type_container).setVisibility(View.GONE);
        }

        radioGroup = (RadioGroup) view.findViewById(R.id.map_type_radiogroup);

        RadioButton normalButton = (RadioButton) view.findViewById(R.id.radio_normal);
        RadioButton hybridButton = (RadioButton) view.findViewById(R.id.radio_hybrid);
        RadioButton satelliteButton = (RadioButton) view.findViewById(R.id.radio_satellite);
        RadioButton terrainButton = (RadioButton) view.findViewById(R.id.radio_terrain);

        // The matching button is checked before the group listener is attached, so mapType is not
        // rewritten by these calls.
        normalButton.setChecked(mapType == GoogleMap.MAP_TYPE_NORMAL);
        hybridButton.setChecked(mapType == GoogleMap.MAP_TYPE_HYBRID);
        satelliteButton.setChecked(mapType == GoogleMap.MAP_TYPE_SATELLITE);
        terrainButton.setChecked(mapType == GoogleMap.MAP_TYPE_TERRAIN);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_normal:
                        mapType = GoogleMap.MAP_TYPE_NORMAL;
                        break;
                    case R.id.radio_hybrid:
                        mapType = GoogleMap.MAP_TYPE_HYBRID;
                        break;
                    case R.id.radio_satellite:
                        mapType = GoogleMap.MAP_TYPE_SATELLITE;
                        break;
                    case R.id.radio_terrain:
                        mapType = GoogleMap.MAP_TYPE_TERRAIN;
                        break;
                }
            }
        });

        radiusBar = (SeekBar) view.findViewById(R.id.radius_bar);

        // Every progress change, from the user or from setProgress, goes through
        // updateRadiusFromPercent and overwrites serviceRange; fromUser is not checked.
        radiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateRadiusFromPercent(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //Do nothing
            }
        });

        radiusValue = (TextView) view.findViewById(R.id.radius_value);

        // Must run after radiusValue is looked up, because setMetersText writes to it.
        updateRadiusFromMeters(serviceRange);
    }

    private void updateRadiusFromMeters(int meters) {
        // Maps metres to percent, truncating: 1000 m gives 750 / 1750 * 100 = 42.86, so progress
        // 42. setMetersText runs after setProgress, so serviceRange ends at 1000 and not at the
        // 950 that progress 42 yields through the listener.
        radiusBar.setProgress((int) ((meters - MIN_RADIUS) / ((double) (MAX_RADIUS - MIN_RADIUS)) * 100));
        setMetersText(meters);
    }

    private void updateRadiusFromPercent(int progress) {
        // Maps percent to metres, truncating: progress 42 gives 0.42 * 1750 + 250 = 985, progress
        // 0 gives 250 and progress 100 gives 2000.
        setMetersText((int) ((progress / 100.0) * (MAX_RADIUS - MIN_RADIUS) + MIN_RADIUS));
    }

    private void setMetersText(int meters) {
        // Integer division rounds down to a multiple of STEP_SIZE, so 985 becomes 950. After
        // construction, this is the only place serviceRange changes.
        serviceRange = (meters / STEP_SIZE) * STEP_SIZE;
        // The string resource is used as a format pattern with the rounded serviceRange as its
        // single argument.
        String text = String.format(getString(R.string.stop_map_radius_meters), serviceRange);
        radiusValue.setText(text);
    }

    public SettingsChangedListener getOnSettingsChangedListener() {
        return onSettingsChangedListener;
    }

    public void setOnSettingsChangedListener(SettingsChangedListener onSettingsChangedListener) {
        this.onSettingsChangedListener = onSettingsChangedListener;
    }
}
