package com.renletia.emt.newModel.Calendar;

import org.json.JSONObject;

/**
 * One day of the calendar: its date, its day type and whether there is a strike.
 */
public class NewCalendar {

    private String date;
    private String dayType;
    private String strike;

    public NewCalendar parse(JSONObject jsonObject) {
        date = jsonObject.optString("date");
        dayType = jsonObject.optString("dayType");
        strike = jsonObject.optString("strike");
        return this;
    }

    public String getDate() {
        return date;
    }

    public String getDayType() {
        return dayType;
    }

    public String getStrike() {
        return strike;
    }
}
