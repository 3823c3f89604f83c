// Stand-in for betterpickers' RadialTimePickerDialog (the served 1.5.4 is built on the old support
// library): hands on to materialdatetimepicker's TimePickerDialog (androidx).
package com.doomonafireball.betterpickers.radialtimepicker;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * A dialog fragment for picking a time of day, shown with show(FragmentManager, tag). The picked
 * hour and minute reach the listener; the picker view is not handed out (null).
 */
public class RadialTimePickerDialog extends TimePickerDialog {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    public static RadialTimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        RadialTimePickerDialog dialog = new RadialTimePickerDialog();
        dialog.initialize((view, hour, min, second) -> {
            if (callback != null) {
                callback.onTimeSet(null, hour, min);
            }
        }, hourOfDay, minute, 0, is24HourMode);
        return dialog;
    }
}
