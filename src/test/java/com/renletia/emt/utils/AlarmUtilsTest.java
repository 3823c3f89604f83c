/*
 * Checks AlarmUtils.getNextTime, which turns an hour and minute into the next time in
 * milliseconds: a time still ahead stays today, a passed one moves to tomorrow, and a negative
 * minute borrows from the hour.
 */
package com.renletia.emt.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** When a stop alarm is scheduled (AlarmReceiver.setAlarm: AlarmUtils.getNextTime). */
public class AlarmUtilsTest {

    /**
     * Zeroes seconds and milliseconds so the expected instant can match getNextTime's whole-minute
     * result exactly.
     */
    private static Calendar inMinutes(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void aTimeStillAheadIsTodayAndAPassedOneIsTomorrow() {
        Calendar ahead = inMinutes(61);
        assertEquals(ahead.getTimeInMillis(),
                AlarmUtils.getNextTime(ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE)));

        // An hour ago has passed today, so the answer is that hour and minute one day on.
        Calendar passed = inMinutes(-60);
        passed.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(passed.getTimeInMillis(),
                AlarmUtils.getNextTime(passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE)));
    }

    @Test
    public void theAdvanceTakenFromTheMinuteRollsBackIntoThePreviousHour() {
        // the alarm's time is two hours ahead; its advance of 10 minutes may make the minute negative
        Calendar alarm = inMinutes(120);
        Calendar rings = (Calendar) alarm.clone();
        rings.add(Calendar.MINUTE, -10);

        // For an alarm at 14:05 this passes hour 14 and minute -5, and expects 13:55.
        assertEquals(rings.getTimeInMillis(),
                AlarmUtils.getNextTime(alarm.get(Calendar.HOUR_OF_DAY), alarm.get(Calendar.MINUTE) - 10));
    }
}
