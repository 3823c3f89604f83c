/*
 * Top-level result for the stops of a line. parse reads the line and the label, then builds one
 * NewLineTimeTable per element of "timeTable" and one NewStopLine per element of "stops",
 * appending to lists created in the constructor.
 */
package com.renletia.emt.newModel.stopsLine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStopTimeData {

    private String line;
    private String label;
    private List<NewLineTimeTable> timeTable;
    private List<NewStopLine> stops;

    public NewStopTimeData() {
        timeTable = new ArrayList<>();
        stops = new ArrayList<>();
    }

    public NewStopTimeData parse(JSONObject jsonData) {
        line = jsonData.optString("line");
        label = jsonData.optString("label");
        // Both arrays are required. optJSONArray returns null for a missing key, and length() then
        // throws; this method has no catch, so the exception reaches the caller. A null element is
        // passed to the nested parse, which catches its own errors.
        for (int i = 0; i < jsonData.optJSONArray("timeTable").length(); i++) {
            NewLineTimeTable data = new NewLineTimeTable();
            timeTable.add(data.parse(jsonData.optJSONArray("timeTable").optJSONObject(i)));
        }
        for (int b = 0; b < jsonData.optJSONArray("stops").length(); b++) {
            NewStopLine stopData = new NewStopLine();
            stops.add(stopData.parse(jsonData.optJSONArray("stops").optJSONObject(b)));
        }
        return this;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<NewLineTimeTable> getTimeTable() {
        return timeTable;
    }

    public void setTimeTable(List<NewLineTimeTable> timeTable) {
        this.timeTable = timeTable;
    }


    public List<NewStopLine> getStops() {
        return stops;
    }

    public void setStops(List<NewStopLine> stops) {
        this.stops = stops;
    }


}
