package com.renletia.emt.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renletia.emt.model.entities.Alarm;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

/** The repeat-day rule that decides whether a stop alarm rings today (AlarmReceiver). */
public class DateFactoryTest {

    private static Calendar on(int dayOfWeek) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return c;
    }

    @Test
    public void alarmRepeatsOnlyOnItsFlaggedWeekdays() {
        // flags run Monday (0) to Sunday (6); this one repeats on Mondays and Sundays
        Alarm alarm = new Alarm("72", "27", 8, 30, 5, true,
                Arrays.asList(true, false, false, false, false, false, true), Alarm.SOUND, true);

        assertTrue(DateFactory.isTodayAlarmRepeat(alarm, false, on(Calendar.MONDAY)));
        assertTrue(DateFactory.isTodayAlarmRepeat(alarm, false, on(Calendar.SUNDAY)));
        assertFalse(DateFactory.isTodayAlarmRepeat(alarm, false, on(Calendar.TUESDAY)));
        // an alarm already due today stays due whatever the flags say
        assertTrue(DateFactory.isTodayAlarmRepeat(alarm, true, on(Calendar.TUESDAY)));
    }
}
