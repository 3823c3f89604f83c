/*
 * Builds route points for a line from GeoJSON-style features. parseStops reads a stop feature and
 * marks it type 1, while both parseItinerary overloads produce path points marked type 0. Each
 * factory fills this instance and returns it, taking line, section and direction from the caller.
 * Every factory sets orderDetail to 1 and distPreviousStop to 0.0, so any other order or gap value
 * has to be set afterwards through the setters.
 */
package com.renletia.emt.newModel.RouteLineRoute;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteLinesItemNew{
    private String line;
    private String node;
    private Double distance;
    private Double distPreviousStop;
    private String name;
    private Double latitude;
    private Double longitude;
    private String direction;
    /**
     * A primitive int, unlike the boxed numeric fields, so it reads 0 until a parse method sets
     * it.
     */
    private int type;
    private Integer orderDetail;
    private Integer secDetail;

    /**
     * The input must contain properties and geometry objects. If either is missing, the chained
     * optJSONObject call yields null and the next call throws NullPointerException.
     */
    public RouteLinesItemNew parseStops(JSONObject jsonObject, String line, Integer secDetail, String direction) {

        this.line = line;
        this.secDetail = secDetail;
        this.orderDetail = 1;
        this.node = jsonObject.optJSONObject("properties").optString("stopNum");
        // org.json's optDouble gives NaN when distance is missing or not numeric, and that NaN is
        // stored boxed.
        this.distance = jsonObject.optJSONObject("properties").optDouble("distance");
        this.distPreviousStop = 0.0;
        this.name = jsonObject.optJSONObject("properties").optString("stopName");
        // Coordinates are read as [longitude, latitude]: for [a, b], latitude is b and longitude
        // is a.
        this.latitude =  jsonObject.optJSONObject("geometry").optJSONArray("coordinates").optDouble(1);
        this.longitude = jsonObject.optJSONObject("geometry").optJSONArray("coordinates").optDouble(0);
        this.type = 1;
        this.direction = direction;
        return this;
    }

    /**
     * Reads a feature whose coordinates nest two array levels deeper and keeps only the first
     * position, coordinates[0][0]. For [[[a, b], [c, d]]] it stores longitude a and latitude b,
     * and [c, d] is ignored.
     */
    public RouteLinesItemNew parseItinerary(JSONObject jsonObject, String line, Integer secDetail, String direction) {
        this.line = line;
        this.secDetail = secDetail;
        this.orderDetail = 1;
        // Here node comes from properties.id and name from properties.name, not from the stop keys
        // that parseStops uses.
        this.node = jsonObject.optJSONObject("properties").optString("id");
        this.distance = jsonObject.optJSONObject("properties").optDouble("distance");
        this.distPreviousStop = 0.0;
        this.name = jsonObject.optJSONObject("properties").optString("name");
        this.latitude =  jsonObject.optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).optJSONArray(0).optDouble(1);
        this.longitude = jsonObject.optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).optJSONArray(0).optDouble(0);
        this.type = 0;
        this.direction = direction;
        return this;
    }

    /**
     * Takes a single [longitude, latitude] position together with the values that the other
     * overloads read from properties. Calling it once per position of a path gives one point per
     * vertex.
     */
    public RouteLinesItemNew parseItinerary(JSONArray jsonArray, String line, String node, Double distance, String name, Integer secDetail, String direction) {
        this.line = line;
        this.secDetail = secDetail;
        this.orderDetail = 1;
        this.node = node;
        this.distance = distance;
        this.distPreviousStop = 0.0;
        this.name = name;
        this.latitude =  jsonArray.optDouble(1);
        this.longitude = jsonArray.optDouble(0);
        this.type = 0;
        this.direction = direction;
        return this;
    }


    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public Integer getSecDetail() {
        return secDetail;
    }

    public void setSecDetail(Integer secDetail) {
        this.secDetail = secDetail;
    }

    public Integer getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(Integer orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDistPreviousStop() {
        return distPreviousStop;
    }

    public void setDistPreviousStop(Double distPreviousStop) {
        this.distPreviousStop = distPreviousStop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
