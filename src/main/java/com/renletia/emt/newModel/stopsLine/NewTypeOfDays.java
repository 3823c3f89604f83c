/*
 * Holds one day type of a timetable together with its two directions, each filled by
 * NewTypeOfDaysDirection.parse from "Direction1" and "Direction2".
 */
package com.renletia.emt.newModel.stopsLine;

import org.json.JSONObject;

public class NewTypeOfDays {

    private String dayType;
    private NewTypeOfDaysDirection direction1;
    private NewTypeOfDaysDirection direction2;

    /**
     * The directions start as empty objects, so the getters return non-null values before parse
     * runs; parse replaces both.
     */
    public NewTypeOfDays() {
        direction1 = new NewTypeOfDaysDirection();
        direction2 = new NewTypeOfDaysDirection();
    }

    public NewTypeOfDays parse(JSONObject jsonData) {
        // If "DayType" is missing or empty, the value of "idDayType" is used instead. For example,
        // {"idDayType":"X"} yields "X", while {"DayType":"Y"} yields "Y".
        dayType = jsonData.optString(jsonData.optString("DayType").equals("") ? "idDayType" : "DayType");
        direction1 = new NewTypeOfDaysDirection().parse(jsonData.optJSONObject("Direction1"));
        direction2 = new NewTypeOfDaysDirection().parse(jsonData.optJSONObject("Direction2"));
        return this;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public NewTypeOfDaysDirection getDirection1() {
        return direction1;
    }

    public void setDirection1(NewTypeOfDaysDirection direction1) {
        this.direction1 = direction1;
    }

    public NewTypeOfDaysDirection getDirection2() {
        return direction2;
    }

    public void setDirection2(NewTypeOfDaysDirection direction2) {
        this.direction2 = direction2;
    }
}
