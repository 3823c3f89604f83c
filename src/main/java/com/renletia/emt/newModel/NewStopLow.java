/*
 * Parses a stop together with its distance to a point and the lines serving it, and returns the
 * same instance. Each element of "lines" becomes a NewStopDataLineLow. The address comes from one
 * of two alternative keys.
 */
package com.renletia.emt.newModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStopLow {
    private NewStopGeometry geometry;
    private String stopId;
    /**
     * 0 when the key is missing or not numeric.
     */
    private int metersToPoint;
    private List<NewStopDataLineLow> lines = new ArrayList<NewStopDataLineLow>();
    private String stopName;



    private String stopAddress;


    public NewStopLow parse(JSONObject jsonObject) {


        NewStopGeometry newStopGeometry = new NewStopGeometry();
        geometry = newStopGeometry.parse(jsonObject.optJSONObject("geometry"));
        stopId = jsonObject.optString("stopId");
        metersToPoint = jsonObject.optInt("metersToPoint");


        // This loop requires the "lines" key to hold an array; each element is read as an object
        // and appended to the list without clearing it.
        for (int i = 0; i < jsonObject.optJSONArray("lines").length() ; i++) {
            NewStopDataLineLow newStopDataLineLow = new NewStopDataLineLow();
            newStopDataLineLow = newStopDataLineLow.parse(jsonObject.optJSONArray("lines").optJSONObject(i));
            lines.add(newStopDataLineLow);
        }


        stopName = jsonObject.optString("stopName");

        // "Direction" takes priority over "address", and both are trimmed. For example, "  A 1 "
        // becomes "A 1". A "Direction" made only of spaces is still non-empty, so it wins and
        // trims to "". If neither key has text, stopAddress keeps its earlier value, which is null
        // on a fresh instance.
        if (!jsonObject.optString("Direction").equals("")){
         stopAddress = jsonObject.optString("Direction").trim();

        }
        else{ if (!jsonObject.optString("address").equals("")){
            stopAddress = jsonObject.optString("address").trim();
        } }



        return this;
    }


    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getStopAddress() {
        return stopAddress;
    }

    public void setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public int getMetersToPoint() {
        return metersToPoint;
    }

    public void setMetersToPoint(int metersToPoint) {
        this.metersToPoint = metersToPoint;
    }

    public List<NewStopDataLineLow> getLines() {
        return lines;
    }

    public void setLines(List<NewStopDataLineLow> lines) {
        this.lines = lines;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }

}
