package com.renletia.emt.newModel.Places;

import org.json.JSONObject;

/**
 * One place found by the places search. Streets and portals (sources 101 and 201) carry the
 * street class; places (source 801) don't. Coordinates stay null when the source gives none.
 */
public class NewPlacesListData {

    private String id;
    private String address;
    private String classVia;
    private String latitude;
    private String longitude;

    public NewPlacesListData parse101_201(JSONObject jsonObject) {
        parse801(jsonObject);
        classVia = jsonObject.optString("classVia");
        return this;
    }

    public NewPlacesListData parse801(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        address = jsonObject.optString("address");
        latitude = jsonObject.optString("latitude", null);
        longitude = jsonObject.optString("longitude", null);
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getClassVia() {
        return classVia;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
