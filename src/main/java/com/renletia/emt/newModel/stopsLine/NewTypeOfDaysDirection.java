package com.renletia.emt.newModel.stopsLine;

import org.json.JSONObject;

/**
 * First and last departure and the frequencies of one direction on one day type. Values are kept
 * as the raw strings.
 */
public class NewTypeOfDaysDirection {

    private String startTime;
    private String stopTime;
    private String minimumFrequency;
    private String maximumFrequency;
    private String frequencyText;

    /**
     * The argument must not be null; NewTypeOfDays leaves that error to its caller.
     */
    public NewTypeOfDaysDirection parse(JSONObject jsonObject) {
        startTime = jsonObject.optString("StartTime");
        stopTime = jsonObject.optString("StopTime");
        minimumFrequency = jsonObject.optString("MinimumFrequency");
        maximumFrequency = jsonObject.optString("MaximumFrequency");
        frequencyText = jsonObject.optString("FrequencyText");
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getMinimumFrequency() {
        return minimumFrequency;
    }

    public String getMaximumFrequency() {
        return maximumFrequency;
    }

    public String getFrequencyText() {
        return frequencyText;
    }
}
