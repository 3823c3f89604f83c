/*
 * Converts between timestamp strings and Date values: toDate accepts one of two fixed patterns,
 * and addDays and addMonths shift a Date with a Calendar and return it as a day-month-year string.
 */
package es.renletia.emtingsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateExtensions {
    public Date toDate(String stringDate) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(stringDate);
            return date;
        } catch (ParseException e) {
            // Fall back to the second supported format
        }
        // Reached only when the first pattern fails; a string matching neither pattern ends as a
        // RuntimeException wrapping the ParseException.
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(stringDate);
            return date;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public String addDays(Date date, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
    }

    public String addMonths(Date date, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add clamps the day when the target month is shorter, so day 31 plus one month
        // into a 30-day month gives day 30.
        calendar.add(Calendar.MONTH, n);
        return new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
    }
}
