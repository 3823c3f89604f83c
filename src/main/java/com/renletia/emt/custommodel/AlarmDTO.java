/*
 * Holds one alarm: a name and id, origin and destination coordinates with titles, a time in epoch
 * milliseconds, one repeat flag per weekday, an enabled flag and a direction type. The day flags
 * move between a list form and a comma-separated string of 0 and 1 through formattedRepeatDays and
 * getAllRepeatDaysToString, and getDaysString turns them into localized abbreviations for display.
 * The enabled flag has an int form, 1 or 0, beside its Boolean one.
 */
package com.renletia.emt.custommodel;

import android.content.Context;

import com.renletia.emt.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Represents a Alarm
 */
public class AlarmDTO implements Serializable {

    static public final int NOT_REPEAT = 0;
    static public final int REPEAT = 1;
    /**
     * The day constants are indexes into days, Monday first, and getDaysString switches on them.
     */
    static public final int MONDAY = 0;
    static public final int TUESDAY = 1;
    static public final int WEDNESDAY = 2;
    static public final int THRUESDAY = 3;
    static public final int FRIDAY = 4;
    static public final int SATURDAY = 5;
    static public final int SUNDAY = 6;

    private int idAlarm;
    private String nameAlarm;
    private Double latOrigin;
    private Double longOrigin;
    private Double latDestination;
    private Double longDestination;
    private String titleDestination;
    private String titleOrigin;
    /**
     * Holds epoch milliseconds despite the name; getTimeString reads only the hour and minute out
     * of it.
     */
    private long hour;
    private List<Boolean> days;
    private Boolean enabled;
    private int directionType;

    public List<Boolean> getDays() {
        return days;
    }

    public void setDays(List<Boolean> days) {
        this.days = days;
    }

    /**
     * Appends the abbreviation and ", " for each true flag, then cuts the final two characters, so
     * flags for Monday and Wednesday give the two abbreviations joined by ", ". At least one flag
     * must be true, so there is a trailing separator to cut.
     */
    public String getDaysString(Context context) {

        String text = "";
        for (int i = 0; i < days.size(); i++) {

            if (days.get(i)) {
                switch (i) {
                    case MONDAY:
                        text += context.getString(R.string.cb_monday_abbreviation);
                        break;
                    case TUESDAY:
                        text += context.getString(R.string.cb_tuesday_abbreviation);
                        break;
                    case WEDNESDAY:
                        text += context.getString(R.string.cb_wednesday_abbreviation);
                        break;
                    case THRUESDAY:
                        text += context.getString(R.string.cb_thursday_abbreviation);
                        break;
                    case FRIDAY:
                        text += context.getString(R.string.cb_friday_abbreviation);
                        break;
                    case SATURDAY:
                        text += context.getString(R.string.cb_saturday_abbreviation);
                        break;
                    case SUNDAY:
                        text += context.getString(R.string.cb_sunday_abbreviation);
                        break;
                }
                text += ", ";
            }
        }

        text = text.substring(0, text.length() - 2);

        return text;
    }

    public long getTime() {
        return hour;
    }

    public void setTime(long time) {
        this.hour = time;
    }

    public String getTimeString() {
        Calendar future = Calendar.getInstance();
        future.setTimeInMillis(hour);
        // Formats as 24-hour time in the device's default time zone, so the date part of the
        // stored milliseconds is dropped.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(future.getTime());
    }

    public int getIdAlarm() {
        return idAlarm;
    }

    public void setIdAlarm(int idAlarm) {
        this.idAlarm = idAlarm;
    }

    public String getNameAlarm() {
        return nameAlarm;
    }

    public void setNameAlarm(String nameAlarm) {
        this.nameAlarm = nameAlarm;
    }

    public Double getLatOrigin() {
        return latOrigin;
    }

    public void setLatOrigin(Double latOrigin) {
        this.latOrigin = latOrigin;
    }

    public Double getLongOrigin() {
        return longOrigin;
    }

    public void setLongOrigin(Double longOrigin) {
        this.longOrigin = longOrigin;
    }

    public Double getLatDestination() {
        return latDestination;
    }

    public void setLatDestination(Double latDestination) {
        this.latDestination = latDestination;
    }

    public Double getLongDestination() {
        return longDestination;
    }

    public void setLongDestination(Double longDestination) {
        this.longDestination = longDestination;
    }

    public String getTitleDestination() {
        return titleDestination;
    }

    public void setTitleDestination(String titleDestination) {
        this.titleDestination = titleDestination;
    }

    public String getTitleOrigin() {
        return titleOrigin;
    }

    public void setTitleOrigin(String titleOrigin) {
        this.titleOrigin = titleOrigin;
    }

    public int getDirectionType() {
        return directionType;
    }

    public void setDirectionType(int directionType) {
        this.directionType = directionType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public int getIntEnabled() {
        // Unboxes enabled, so it needs a value first; 1 or 0 is the form setEnabled(int) reads
        // back.
        if (enabled)
            return 1;
        else
            return 0;
    }

    public void setEnabled(int enabled) {
        // Any nonzero value counts as enabled, not only 1.
        if (enabled == 0)
            this.enabled = false;
        else
            this.enabled = true;
    }

    public static List<Boolean> formattedRepeatDays(String daysString) {

        List<Boolean> days = new ArrayList<>();

        // Null or empty input yields seven false flags, one per weekday.
        if (daysString == null || daysString.equals("")) {
            for (int i = 0; i < 7; i++) {
                days.add(Boolean.valueOf(false));
            }
        } else {
            // Each token becomes true only if it parses to 1, so "1,0,2" gives [true, false,
            // false]. A non-numeric token makes Integer.valueOf throw NumberFormatException, and
            // the list length follows the token count.
            String[] list = daysString.split(",");
            for (int i = 0; i < list.length; i++) {
                days.add(Integer.valueOf(list[i]) == 1);
            }
        }

        return days;
    }


    /**
     * Inverse of formattedRepeatDays: [true, false, true] gives "1,0,1", and null days give an
     * empty string.
     */
    public String getAllRepeatDaysToString() {

        String textWeekDays = "";

        if (days != null) {

            for (int i = 0; i < days.size(); i++) {

                // The first index is checked before the last, so a one-element list gives "1," or
                // "0,"; split drops the trailing empty token, so formattedRepeatDays still reads
                // it back as one flag.
                if (i == 0) {
                    if (days.get(i)) {
                        textWeekDays = "1,";
                    } else {
                        textWeekDays = "0,";
                    }
                } else if (i != days.size() - 1) {
                    if (days.get(i)) {
                        textWeekDays += "1,";
                    } else {
                        textWeekDays += "0,";
                    }
                } else {
                    if (days.get(i)) {
                        textWeekDays += "1";
                    } else {
                        textWeekDays += "0";
                    }
                }
            }

        }

        return textWeekDays;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AlarmDTO that = (AlarmDTO) o;

        // Returns false only when both the name and the id differ, so alarms match on either one:
        // id 3 "Work" equals id 5 "Work", and id 3 "Work" equals id 3 "Gym". nameAlarm must be
        // non-null on this side.
        if (!this.nameAlarm.equals(that.nameAlarm) && (idAlarm != that.idAlarm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // equals matches on the name or on the id alone, so neither can feed the hash: alarms
        // that are equal by either one must hash alike.
        return 0;
    }
}
