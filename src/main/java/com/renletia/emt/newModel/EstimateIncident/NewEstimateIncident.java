/*
 * Holds one bus arrival estimate read from a JSON object. parse copies each key into a field and
 * returns the same instance, so a caller can write new NewEstimateIncident().parse(obj). The
 * scalar keys are read with the org.json opt getters, so a missing key gives 0 for the int fields
 * and "" for the strings instead of throwing. The nested "geometry" object is handed to a fresh
 * NewStopGeometry.
 */
package com.renletia.emt.newModel.EstimateIncident;

import com.renletia.emt.newModel.NewStopGeometry;

import org.json.JSONObject;

public class NewEstimateIncident {

    private int DistanceBus;
    private String bus;
    /**
     * Kept as the raw string, so "" stands for an absent key rather than false.
     */
    private String isHead;
    private String stop;
    private String positionTypeBus;
    private String destination;
    private String line;
    private int estimateArrive;
    private int occupation;
    private NewStopGeometry geometry;

    /**
     * Every field is overwritten on each call, so reusing an instance keeps nothing from an
     * earlier object. jsonObject must be non-null, or the first optInt throws a
     * NullPointerException.
     */
    public NewEstimateIncident parse(JSONObject jsonObject) {


        // optInt yields 0 for a missing or non-numeric value, so a distance of 0 cannot be told
        // apart from an absent key.
        DistanceBus = jsonObject.optInt("DistanceBus");
        bus = jsonObject.optString("bus");
        isHead = jsonObject.optString("isHead");
        stop = jsonObject.optString("stop");
        positionTypeBus = jsonObject.optString("positionTypeBus");
        destination = jsonObject.optString("destination");
        line = jsonObject.optString("line");
        estimateArrive = jsonObject.optInt("estimateArrive");
        occupation = jsonObject.optInt("occupation");
        // When "geometry" is absent, optJSONObject returns null and that null is passed to
        // NewStopGeometry.parse.
        NewStopGeometry newStopGeometry = new NewStopGeometry();
        geometry = newStopGeometry.parse(jsonObject.optJSONObject("geometry"));


        return this;
    }

    public int getDistanceBus() {
        return DistanceBus;
    }

    public void setDistanceBus(int distanceBus) {
        DistanceBus = distanceBus;
    }

    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    public String getIsHead() {
        return isHead;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getPositionTypeBus() {
        return positionTypeBus;
    }

    public void setPositionTypeBus(String positionTypeBus) {
        this.positionTypeBus = positionTypeBus;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getEstimateArrive() {
        return estimateArrive;
    }

    public void setEstimateArrive(int estimateArrive) {
        this.estimateArrive = estimateArrive;
    }

    public int getOccupation() {
        return occupation;
    }

    public void setOccupation(int occupation) {
        this.occupation = occupation;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }
}
