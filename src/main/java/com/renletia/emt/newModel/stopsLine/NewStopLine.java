/*
 * Maps one stop of a line from JSON. parse copies the plain string fields, hands "geometry" to
 * NewStopGeometry.parse and gathers "dataLine" into a list of strings. Errors inside parse are
 * printed, and the instance is returned as far as it got.
 */
package com.renletia.emt.newModel.stopsLine;

import com.renletia.emt.newModel.NewStopGeometry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStopLine {

    private String pmv;
    private String name;
    private String stop;
    private String postalAddress;
    private NewStopGeometry geometry;
    private List<String> dataLine;

    public NewStopLine() {
        dataLine = new ArrayList<>();
    }

    /**
     * Like the timetable parser, this appends to the list created in the constructor instead of
     * replacing it, so a second call adds to the earlier entries.
     */
    public NewStopLine parse(JSONObject jsonData) {
        try {
            pmv = jsonData.optString("pmv");
            name = jsonData.optString("name");
            stop = jsonData.optString("stop");
            postalAddress = jsonData.optString("postalAddress");
            geometry = new NewStopGeometry().parse(jsonData.optJSONObject("geometry"));
            // "dataLine" is accepted as an array or as a scalar. ["1","2"] adds "1" and "2", while
            // a single value "1" adds just "1". When the key is absent, optString returns an empty
            // string, so the list holds one "" rather than being empty.
            if (jsonData.optJSONArray("dataLine") != null) {
                for (int i = 0; i < jsonData.optJSONArray("dataLine").length(); i++) {
                    dataLine.add(jsonData.optJSONArray("dataLine").optString(i));
                }
            } else {
                dataLine.add(jsonData.optString("dataLine"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public String getPmv() {
        return pmv;
    }

    public void setPmv(String pmv) {
        this.pmv = pmv;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }

    public List<String> getDataLine() {
        return dataLine;
    }

    public void setDataLine(List<String> dataLine) {
        this.dataLine = dataLine;
    }


}
