/*
 * A list row showing one alarm's name, time, days and enabled state, which reports taps to the
 * list's event listener. AlarmView_ fills the four view fields after inflation, so bind must only
 * run after that.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.custommodel.AlarmDTO;

public class AlarmView extends BindableView<AlarmDTO> {

    /**
     * Event code sent along with the alarm when the row is tapped.
     */
    public static final int LINE_CLICKED = 1;

    TextView name_route;

    TextView hour_alarm;

    TextView days_alarm;

    CheckBox active_alarm;

    private AlarmDTO alarmItem;

    public AlarmView(Context context) {
        super(context);
    }

    public AlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(final AlarmDTO alarm, int p, int id) {
        this.alarmItem = alarm;
        name_route.setText(alarm.getNameAlarm());
        hour_alarm.setText(alarm.getTimeString());
        days_alarm.setText(alarm.getDaysString(getContext()));
        active_alarm.setChecked(alarm.getEnabled());

        // The listener is replaced on every bind, so a reused row reports the alarm it was last
        // bound to. With no listener set, taps do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null) {
                    getListEventListener().onListEvent(LINE_CLICKED, alarm, v);
                }
            }
        });
    }

    public AlarmDTO getAlarmItem() {
        return alarmItem;
    }
}
