/*
 * Static helpers that build Calendar values from the current moment with chosen fields
 * overwritten, format times as 24-hour text, and check whether an alarm's weekday flags include
 * the weekday of a given Calendar. The alarm checks read a flag list indexed Monday 0 to Sunday 6,
 * which differs from Calendar's own numbering where Sunday is 1.
 */
package com.renletia.emt.utils;

import com.renletia.emt.custommodel.AlarmDTO;
import com.renletia.emt.model.entities.Alarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateFactory {

    /**
     * Keeps the current year, month and milliseconds and replaces only day, hour, minute and
     * seconds. With the default lenient Calendar, a day past the month's end rolls into the next
     * month; for example, day 31 in a 30-day month gives the 1st of the next month.
     */
    public static Calendar newDate(int hour, int minute, int aDay) {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.set(Calendar.DAY_OF_MONTH, aDay);
        calendarNow.set(Calendar.HOUR_OF_DAY, hour);
        calendarNow.set(Calendar.MINUTE, minute);
        calendarNow.set(Calendar.SECOND, 0);

        return calendarNow;
    }

    public static String hourToString(Calendar calendar) {

        // Uses a 24-hour pattern with leading zeros, so 9:05 becomes "09:05".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

        return formatter.format(calendar.getTime());
    }

    public static Calendar newHour(int hour, int minute) {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.set(Calendar.HOUR_OF_DAY, hour);
        calendarNow.set(Calendar.MINUTE, minute);
        calendarNow.set(Calendar.SECOND, 0);

        return calendarNow;
    }

    /**
     * Returns true if isTodayAlarm is already true or the flag for the Calendar's weekday is set.
     * For example, a Wednesday (DAY_OF_WEEK 4) reads index 2. The list needs an entry at that
     * weekday's index.
     */
    public static boolean isTodayAlarmRepeat(Alarm alarm, boolean isTodayAlarm, Calendar calendarNow) {
        boolean repeatsToday = isTodayAlarm;
        int dayOfWeek = calendarNow.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == Calendar.MONDAY && alarm.getRepeatDays().get(0) ||
                dayOfWeek == Calendar.TUESDAY && alarm.getRepeatDays().get(1) ||
                dayOfWeek == Calendar.WEDNESDAY && alarm.getRepeatDays().get(2) ||
                dayOfWeek == Calendar.THURSDAY && alarm.getRepeatDays().get(3) ||
                dayOfWeek == Calendar.FRIDAY && alarm.getRepeatDays().get(4) ||
                dayOfWeek == Calendar.SATURDAY && alarm.getRepeatDays().get(5) ||
                dayOfWeek == Calendar.SUNDAY && alarm.getRepeatDays().get(6)) {
            repeatsToday = true;
        }

        return repeatsToday;
    }

    /**
     * Performs the same weekday check as isTodayAlarmRepeat, but reads the AlarmDTO's day flags.
     */
    public static boolean isTodayAlarmProActiveRepeat(AlarmDTO alarmDTO, boolean isTodayAlarm, Calendar calendarNow) {
        boolean repeatsToday = isTodayAlarm;
        int dayOfWeek = calendarNow.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == Calendar.MONDAY && alarmDTO.getDays().get(0) ||
                dayOfWeek == Calendar.TUESDAY && alarmDTO.getDays().get(1) ||
                dayOfWeek == Calendar.WEDNESDAY && alarmDTO.getDays().get(2) ||
                dayOfWeek == Calendar.THURSDAY && alarmDTO.getDays().get(3) ||
                dayOfWeek == Calendar.FRIDAY && alarmDTO.getDays().get(4) ||
                dayOfWeek == Calendar.SATURDAY && alarmDTO.getDays().get(5) ||
                dayOfWeek == Calendar.SUNDAY && alarmDTO.getDays().get(6)) {
            repeatsToday = true;
        }

        return repeatsToday;
    }

    /**
     * Maps a Calendar DAY_OF_WEEK value to a lowercase English name; any value outside the seven
     * constants yields null.
     */
    public static String getWeekDay(int dayOfWeek){
        String dayOfWeekString = null;

        if(Calendar.MONDAY == dayOfWeek) {
            dayOfWeekString = "monday";
        } else if(Calendar.TUESDAY == dayOfWeek) {
            dayOfWeekString = "tuesday";
        } else if(Calendar.WEDNESDAY == dayOfWeek) {
            dayOfWeekString = "wednesday";
        } else if(Calendar.THURSDAY == dayOfWeek) {
            dayOfWeekString = "thursday";
        } else if(Calendar.FRIDAY == dayOfWeek) {
            dayOfWeekString = "friday";
        } else if(Calendar.SATURDAY == dayOfWeek) {
            dayOfWeekString = "saturday";
        } else if(Calendar.SUNDAY == dayOfWeek) {
            dayOfWeekString = "sunday";
        }

        return dayOfWeekString;
    }
}
