/*
 * Parses one stop from JSON. It holds its name fields, a geometry and the lines serving it, and
 * parse returns the same instance for chaining. Each element of "dataLine" is parsed into its own
 * NewStopDataLine and added to a list. The string fields come from optString, so a missing key
 * leaves "".
 */
package com.renletia.emt.newModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewStop {


    private String pmv;
    private String name;
    private NewStopGeometry geometry;
    private String stop;
    /**
     * Starts empty, so a stop without "dataLine" yields an empty list rather than null, unless
     * setDataLine replaces it.
     */
    private List<NewStopDataLine> dataLine = new ArrayList<NewStopDataLine>();
    private String postalAddress;


    /**
     * jsonObject must be non-null. Scalars and geometry are overwritten on each call, while the
     * list only grows.
     */
    public NewStop parse(JSONObject jsonObject) {
        pmv = jsonObject.optString("pmv");
        name = jsonObject.optString("name");
        NewStopGeometry newStopGeometry = new NewStopGeometry();
        geometry = newStopGeometry.parse(jsonObject.optJSONObject("geometry"));
        stop = jsonObject.optString("stop");


        // The "dataLine" key holds an array; if it is missing, no entries are added. Entries are
        // appended to the existing list without clearing it, so parsing twice into one instance
        // doubles them.
        JSONArray dataLines = jsonObject.optJSONArray("dataLine");
        if (dataLines == null) {
            dataLines = new JSONArray();
        }
        for (int i = 0; i < dataLines.length() ; i++) {
            NewStopDataLine newStopDataLine = new NewStopDataLine();
            // Each element is read as an object and parsed by a fresh NewStopDataLine; the
            // instance that parse returns is the one stored.
            newStopDataLine = newStopDataLine.parse(dataLines.optJSONObject(i));
            dataLine.add(newStopDataLine);
        }

        postalAddress = jsonObject.optString("postalAddress");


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

    public List<NewStopDataLine> getDataLine() {
        return dataLine;
    }

    public void setDataLine(List<NewStopDataLine> dataLine) {
        this.dataLine = dataLine;
    }
}
