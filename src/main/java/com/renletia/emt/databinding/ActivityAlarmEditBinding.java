/*
 * Gives typed, non-null references to the views of an alarm editing layout under a LinearLayout
 * root. These are a time display and its layout, seven weekday check boxes, day-selection layouts
 * and text, and done and cancel buttons. inflate creates the layout and delegates to bind. bind
 * finds each view by ID and builds the holder only if every one is present. The fields are public
 * and final, so callers read them directly and a binding always refers to the view tree it was
 * built from.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * The binding class for the {@code R.layout.activity_alarm_edit} layout file.
 *
 * Provides access to all the {@link android.view.View}s with IDs in that layout file.
 */
@SuppressWarnings("AnnotateViewBinds")
public final class ActivityAlarmEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout alarmContainer;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDone;

    /**
     * The seven weekday boxes are separate fields with no shared array, so code that handles days
     * must refer to each one by name.
     */
    @NonNull
    public final CheckBox cbFriday;

    @NonNull
    public final CheckBox cbMonday;

    @NonNull
    public final CheckBox cbSaturday;

    @NonNull
    public final CheckBox cbSunday;

    @NonNull
    public final CheckBox cbThursday;

    @NonNull
    public final CheckBox cbTuesday;

    @NonNull
    public final CheckBox cbWednesday;

    @NonNull
    public final TextView initTimeAlarm;

    @NonNull
    public final LinearLayout repetitionDaysLayout;

    @NonNull
    public final LinearLayout selectDaysAlarm;

    @NonNull
    public final RelativeLayout setTimeLayout;

    @NonNull
    public final TextView txtDaysTitle;

    @NonNull
    public final TextView txtSetTime;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ActivityAlarmEditBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout alarmContainer, @NonNull Button btnCancel,
            @NonNull Button btnDone, @NonNull CheckBox cbFriday, @NonNull CheckBox cbMonday,
            @NonNull CheckBox cbSaturday, @NonNull CheckBox cbSunday, @NonNull CheckBox cbThursday,
            @NonNull CheckBox cbTuesday, @NonNull CheckBox cbWednesday,
            @NonNull TextView initTimeAlarm, @NonNull LinearLayout repetitionDaysLayout,
            @NonNull LinearLayout selectDaysAlarm, @NonNull RelativeLayout setTimeLayout,
            @NonNull TextView txtDaysTitle, @NonNull TextView txtSetTime) {
        this.rootView = rootView;
        this.alarmContainer = alarmContainer;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.cbFriday = cbFriday;
        this.cbMonday = cbMonday;
        this.cbSaturday = cbSaturday;
        this.cbSunday = cbSunday;
        this.cbThursday = cbThursday;
        this.cbTuesday = cbTuesday;
        this.cbWednesday = cbWednesday;
        this.initTimeAlarm = initTimeAlarm;
        this.repetitionDaysLayout = repetitionDaysLayout;
        this.selectDaysAlarm = selectDaysAlarm;
        this.setTimeLayout = setTimeLayout;
        this.txtDaysTitle = txtDaysTitle;
        this.txtSetTime = txtSetTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. Attaching is done
        // below with addView, which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_alarm_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlarmEditBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup sets id first, so any break leaves id naming the missing
        // view, and control falls to the exception after the block.
        missingId: {
            id = R.id.alarm_container;
            // findChildViewById searches below the root, not the root itself, and returns null
            // rather than throwing when the ID is absent.
            RelativeLayout alarmContainer = ViewBindings.findChildViewById(rootView, id);
            if (alarmContainer == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.cb_friday;
            CheckBox cbFriday = ViewBindings.findChildViewById(rootView, id);
            if (cbFriday == null) {
                break missingId;
            }

            id = R.id.cb_monday;
            CheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
            if (cbMonday == null) {
                break missingId;
            }

            id = R.id.cb_saturday;
            CheckBox cbSaturday = ViewBindings.findChildViewById(rootView, id);
            if (cbSaturday == null) {
                break missingId;
            }

            id = R.id.cb_sunday;
            CheckBox cbSunday = ViewBindings.findChildViewById(rootView, id);
            if (cbSunday == null) {
                break missingId;
            }

            id = R.id.cb_thursday;
            CheckBox cbThursday = ViewBindings.findChildViewById(rootView, id);
            if (cbThursday == null) {
                break missingId;
            }

            id = R.id.cb_tuesday;
            CheckBox cbTuesday = ViewBindings.findChildViewById(rootView, id);
            if (cbTuesday == null) {
                break missingId;
            }

            id = R.id.cb_wednesday;
            CheckBox cbWednesday = ViewBindings.findChildViewById(rootView, id);
            if (cbWednesday == null) {
                break missingId;
            }

            id = R.id.init_time_alarm;
            TextView initTimeAlarm = ViewBindings.findChildViewById(rootView, id);
            if (initTimeAlarm == null) {
                break missingId;
            }

            id = R.id.repetition_days_layout;
            LinearLayout repetitionDaysLayout = ViewBindings.findChildViewById(rootView, id);
            if (repetitionDaysLayout == null) {
                break missingId;
            }

            id = R.id.select_days_alarm;
            LinearLayout selectDaysAlarm = ViewBindings.findChildViewById(rootView, id);
            if (selectDaysAlarm == null) {
                break missingId;
            }

            id = R.id.set_time_layout;
            RelativeLayout setTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (setTimeLayout == null) {
                break missingId;
            }

            id = R.id.txt_days_title;
            TextView txtDaysTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDaysTitle == null) {
                break missingId;
            }

            id = R.id.txt_set_time;
            TextView txtSetTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSetTime == null) {
                break missingId;
            }

            // Reached only when all sixteen child views were found; the cast fails if the layout
            // root is not a LinearLayout.
            return new ActivityAlarmEditBinding((LinearLayout) rootView, alarmContainer, btnCancel,
                    btnDone, cbFriday, cbMonday, cbSaturday, cbSunday, cbThursday, cbTuesday,
                    cbWednesday, initTimeAlarm, repetitionDaysLayout, selectDaysAlarm,
                    setTimeLayout, txtDaysTitle, txtSetTime);
        }
        // Turns the failing numeric ID into its resource name, in the form package:id/entry such
        // as one ending in id/btn_done, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Checks run in the order written, so when several views are absent only the first in that
        // order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
