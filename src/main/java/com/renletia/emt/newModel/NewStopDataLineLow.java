package com.renletia.emt.newModel;

import org.json.JSONObject;

/**
 * One line serving a stop in the compact stop record, with its headers, the direction it runs to,
 * its colours and its first and last bus. Values are kept as the raw strings.
 */
public class NewStopDataLineLow {

    private String line;
    private String label;
    private String nameA;
    private String nameB;
    private String to;
    private String color;
    private String forecolor;
    private String startTime;
    private String stopTime;

    public NewStopDataLineLow parse(JSONObject jsonObject) {
        line = jsonObject.optString("line");
        label = jsonObject.optString("label");
        nameA = jsonObject.optString("nameA");
        nameB = jsonObject.optString("nameB");
        to = jsonObject.optString("to");
        color = jsonObject.optString("color");
        forecolor = jsonObject.optString("forecolor");
        startTime = jsonObject.optString("startTime");
        stopTime = jsonObject.optString("stopTime");
        return this;
    }

    public String getLine() {
        return line;
    }

    public String getLabel() {
        return label;
    }

    public String getNameA() {
        return nameA;
    }

    public String getNameB() {
        return nameB;
    }

    public String getTo() {
        return to;
    }

    public String getColor() {
        return color;
    }

    public String getForecolor() {
        return forecolor;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }
}
