/*
 * Holds the schedule and header data of one line as seen from a stop, copied field by field from a
 * JSON object with matching key names. Every value stays a string; times, frequencies and day
 * types are not converted here, so callers have to parse them themselves.
 */
package com.renletia.emt.newModel.Street;

import org.json.JSONObject;

public class NewStopDataLineStreet {
    private String HeaderB;
    private String Direction;
    private String HeaderA;
    private String Label;
    private String StopTime;
    private String MinimunFrequency;
    private String StartTime;
    private String MaximumFrequency;
    private String DayType;
    private String IdLine;

    /**
     * Leaves every field null, so getters return null until parse runs. After parse, a missing key
     * reads as the empty string that optString supplies for absent keys.
     */
    public NewStopDataLineStreet() {
    }

    /**
     * The input must not be null, because the first optString call would throw
     * NullPointerException; this is how a stop without Line data fails inside NewStopStreet.parse.
     * Calling parse again overwrites every field, and the instance is returned for chaining.
     */
    public NewStopDataLineStreet parse(JSONObject jsonObject) {
        HeaderB = jsonObject.optString("HeaderB");
        Direction = jsonObject.optString("Direction");
        HeaderA = jsonObject.optString("HeaderA");
        Label = jsonObject.optString("Label");
        StopTime = jsonObject.optString("StopTime");
        MinimunFrequency = jsonObject.optString("MinimunFrequency");
        StartTime = jsonObject.optString("StartTime");
        MaximumFrequency = jsonObject.optString("MaximumFrequency");
        DayType = jsonObject.optString("DayType");
        IdLine = jsonObject.optString("IdLine");
        return this;
    }

    public String getHeaderB() {
        return HeaderB;
    }

    public void setHeaderB(String headerB) {
        HeaderB = headerB;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        Direction = direction;
    }

    public String getHeaderA() {
        return HeaderA;
    }

    public void setHeaderA(String headerA) {
        HeaderA = headerA;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String stopTime) {
        StopTime = stopTime;
    }

    public String getMinimunFrequency() {
        return MinimunFrequency;
    }

    public void setMinimunFrequency(String minimunFrequency) {
        MinimunFrequency = minimunFrequency;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getMaximumFrequency() {
        return MaximumFrequency;
    }

    public void setMaximumFrequency(String maximumFrequency) {
        MaximumFrequency = maximumFrequency;
    }

    public String getDayType() {
        return DayType;
    }

    public void setDayType(String dayType) {
        DayType = dayType;
    }

    public String getIdLine() {
        return IdLine;
    }

    public void setIdLine(String idLine) {
        IdLine = idLine;
    }
}
