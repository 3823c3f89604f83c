/*
 * Turns bus arrival data into text for a widget and builds the intents that widget items send.
 * Both time methods read one ArriveDTO's time left and check it against two Const sentinel values
 * first. Any other value is turned into whole minutes. The intent helpers put the stop id, and for
 * arrivals the line id, into a Bundle of extras.
 */
package com.renletia.emt.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.model.dto.ArriveDTO;

public class WidgetUtils {

    public static String getTimeLeft(Context context, ArriveDTO bus) {
        String time = "";
            String only_minutes = context.getString(R.string.stop_detail_99999_only_minutes);
            String only_minutes88888 = context.getString(R.string.stop_detail_88888_only_minutes);
            String in_stop = context.getString(R.string.stop_detail_in_stop);
            // The MAX_TIME_LEFT_999999 test comes first, so it takes priority over every other
            // branch.
            if (bus.getBusTimeLeft() != Const.MAX_TIME_LEFT_999999) {
                if (bus.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                    time = only_minutes88888;
                } else {
                    // Integer division truncates toward zero: 150 gives "2", while 59 gives 0 and
                    // so the in-stop text. Any value under 60, negatives included, ends in the
                    // in-stop branch.
                    int minutes = bus.getBusTimeLeft() / 60;
                    if (minutes > 0) {
                        time = minutes + "";
                    } else {
                       time = in_stop;
                    }
                }
            } else {
               time = only_minutes;
            }

        return time;
    }

    /**
     * Uses the same branches and strings as getTimeLeft, so for the same bus both return the same
     * text.
     */
    public static String getTimeLeftSecond(Context context, ArriveDTO bus) {
        String time = "";
            String only_minutes = context.getString(R.string.stop_detail_99999_only_minutes);
            String only_minutes88888 = context.getString(R.string.stop_detail_88888_only_minutes);
            String in_stop = context.getString(R.string.stop_detail_in_stop);
            if (bus.getBusTimeLeft() != Const.MAX_TIME_LEFT_999999) {
                if (bus.getBusTimeLeft() == Const.MAX_TIME_LEFT_888888) {
                    time = only_minutes88888;
                } else {
                    int minutes = bus.getBusTimeLeft() / 60;
                    if (minutes > 0) {
                        time = minutes + "";
                    } else {
                        time = in_stop;
                    }
                }
            } else {
                time = only_minutes;
            }

        return time;
    }


    public static Intent getIntentArrival(ArriveDTO bus, String stopId) {
        // The intent has neither a component nor an action, so the caller must set its target.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString(Const.EXTRA_STOP_ID, stopId);
        mBundle.putString(Const.EXTRA_LINE_ID, bus.getLineId());
        mBundle.putString(Const.EXTRA_LINE_NUMBER_ID, bus.getLineId());
        intent.putExtras(mBundle);

        return intent;
    }

    public static Intent getStopLineIntent(String stopId) {
        Intent intent = new Intent();
        // Unlike getIntentArrival, this intent carries an action, Const.CLICK_ACTION, and only the
        // stop id as an extra.
        intent.setAction(Const.CLICK_ACTION);
        Bundle bundle = new Bundle();
        bundle.putString(Const.EXTRA_STOP_ID, stopId);
        intent.putExtras(bundle);
        return intent;
    }


}
