/*
 * Lets the user choose one of four map display types and reports the choice through a listener.
 * The starting type comes from the MAP_TYPE argument in onCreate, and the radio group keeps
 * mapType in step with the checked button. Accept notifies the listener only when the selection
 * differs from the starting type; Cancel reports nothing. The listener is a plain field and is not
 * stored in the arguments.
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

import com.renletia.emt.R;
import com.google.android.gms.maps.GoogleMap;

public class MapSettingsDialogFragment extends DialogFragment {
    /**
     * Called at most once per Accept, with this dialog and one of the GoogleMap map type
     * constants.
     */
    public interface SettingsChangedListener {
        void onMapTypeChanged(DialogFragment dialog, int mapType);
    }

    /**
     * Argument key holding the starting map type as an int.
     */
    public static final String MAP_TYPE = "MAP_TYPE";

    private int mapType;
    /**
     * Fixed when the fragment is created so Accept can tell whether the user actually changed the type.
     */
    private int originalMapType;
    private RadioGroup radioGroup;
    private SettingsChangedListener onSettingsChangedListener;

    public MapSettingsDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getInt returns 0 when the key is missing, so 0 is read as no type given; a stored 0
        // likewise falls back to MAP_TYPE_NORMAL.
        if (args != null && args.getInt(MAP_TYPE) != 0) {
            mapType = args.getInt(MAP_TYPE);
            originalMapType = args.getInt(MAP_TYPE);
        } else {
            mapType = GoogleMap.MAP_TYPE_NORMAL;
            originalMapType = GoogleMap.MAP_TYPE_NORMAL;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_map_settings, null);
        configureDialogView(view);
        builder.setView(view);

        // Compares against the starting type only: starting at normal, picking hybrid and then
        // normal again before Accept sends nothing.
        builder.setPositiveButton(R.string.common_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(onSettingsChangedListener != null) {
                    if (mapType != originalMapType) {
                        onSettingsChangedListener.onMapTypeChanged(MapSettingsDialogFragment.this, mapType);
                    }
                }
            }
        });
        // The empty handler still gives the dialog a Cancel button; AlertDialog closes itself on
        // the click, and the chosen mapType is dropped.
        builder.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }

    private void configureDialogView(View view) {
        radioGroup = (RadioGroup) view.findViewById(R.id.map_type_radiogroup);

        RadioButton normalButton = (RadioButton) view.findViewById(R.id.radio_normal);
        RadioButton hybridButton = (RadioButton) view.findViewById(R.id.radio_hybrid);
        RadioButton satelliteButton = (RadioButton) view.findViewById(R.id.radio_satellite);
        RadioButton terrainButton = (RadioButton) view.findViewById(R.id.radio_terrain);

        // The matching button is checked before the group listener is attached, so these calls do
        // not go through the switch below; a type outside the four leaves every button unchecked.
        normalButton.setChecked(mapType == GoogleMap.MAP_TYPE_NORMAL);
        hybridButton.setChecked(mapType == GoogleMap.MAP_TYPE_HYBRID);
        satelliteButton.setChecked(mapType == GoogleMap.MAP_TYPE_SATELLITE);
        terrainButton.setChecked(mapType == GoogleMap.MAP_TYPE_TERRAIN);

        // A checked id that matches none of the four cases leaves mapType as it was.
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
    }

    public SettingsChangedListener getOnSettingsChangedListener() {
        return onSettingsChangedListener;
    }

    public void setOnSettingsChangedListener(SettingsChangedListener onSettingsChangedListener) {
        this.onSettingsChangedListener = onSettingsChangedListener;
    }
}
