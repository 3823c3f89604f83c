package com.renletia.emt.utils;

import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Calendar;

/**
 * Time and sound of the stop alarms.
 */
public class AlarmUtils {

    /**
     * The next moment, from now, at hour:minute: today if it has not passed yet, else tomorrow.
     * Out-of-range values roll over, so 8:-5 means 7:55.
     *
     * @return epoch milliseconds
     */
    public static long getNextTime(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }

    /**
     * The device's alarm sound, else its notification sound, else its ringtone (as
     * EditorAlarmActivity picks it); null when none is set.
     */
    public static Uri getAlarmUri() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        return uri;
    }
}
