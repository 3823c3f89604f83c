/*
 * Holds one line entry for a stop. Each JSON key is copied into a string field with optString, and
 * nothing is parsed further. Times, frequencies and the day type therefore stay raw strings, and a
 * non-string JSON value such as the number 10 is stored as its text "10". A missing key gives ""
 * rather than null. parse returns the same instance, and NewStop calls it once for each element of
 * its "dataLine" array.
 */
package com.renletia.emt.newModel;

import org.json.JSONObject;

public class NewStopDataLine {

    private String headerB;
    private String direction;
    private String headerA;
    private String label;
    private String stopTime;
    /**
     * Kept as text, so numeric comparison of minFreq and maxFreq needs parsing first; "" marks an
     * absent key.
     */
    private String minFreq;
    private String startTime;
    private String maxFreq;
    private String dayType;
    private String line;

    /**
     * jsonObject must be non-null, since the first optString is called on it directly. Each call
     * overwrites all ten fields.
     */
    public NewStopDataLine parse(JSONObject jsonObject) {
        headerB = jsonObject.optString("headerB");
        direction = jsonObject.optString("direction");
        headerA = jsonObject.optString("headerA");
        label = jsonObject.optString("label");
        stopTime = jsonObject.optString("stopTime");
        minFreq = jsonObject.optString("minFreq");
        startTime = jsonObject.optString("startTime");
        maxFreq = jsonObject.optString("maxFreq");
        dayType = jsonObject.optString("dayType");
        line = jsonObject.optString("line");

        return this;
    }

    public String getHeaderB() {
        return headerB;
    }

    public void setHeaderB(String headerB) {
        this.headerB = headerB;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getHeaderA() {
        return headerA;
    }

    public void setHeaderA(String headerA) {
        this.headerA = headerA;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getMinFreq() {
        return minFreq;
    }

    public void setMinFreq(String minFreq) {
        this.minFreq = minFreq;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMaxFreq() {
        return maxFreq;
    }

    public void setMaxFreq(String maxFreq) {
        this.maxFreq = maxFreq;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }
}
