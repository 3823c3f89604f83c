// Stand-in for betterpickers' RadialPickerLayout (the served 1.5.4 is built on the old support library).
package com.doomonafireball.betterpickers.radialtimepicker;

/** The type of RadialTimePickerDialog.OnTimeSetListener's first argument, which is always null here. */
public final class RadialPickerLayout {
    private RadialPickerLayout() {
    }
}
