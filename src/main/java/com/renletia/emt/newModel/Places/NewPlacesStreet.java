/*
 * Holds one street portal read from JSON by parse, which fills the fields in place and returns
 * this.
 */
package com.renletia.emt.newModel.Places;

import org.json.JSONObject;

/**
 * The full data of one street portal: position, address, portal number and postal code.
 */
public class NewPlacesStreet {

    private Double lat;
    private Double lng;
    private String address;
    private int portalNumber;
    private String postalCode;

    public NewPlacesStreet parse(JSONObject jsonObject) {
        // optDouble yields NaN when the key is missing or not numeric, so lat and lng are never
        // null after parse.
        lat = jsonObject.optDouble("lat");
        lng = jsonObject.optDouble("lng");
        address = jsonObject.optString("address");
        // A missing or non-numeric portalNumber becomes 0.
        portalNumber = jsonObject.optInt("portalNumber");
        postalCode = jsonObject.optString("postalCode");
        return this;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public int getPortalNumber() {
        return portalNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
