package com.renletia.emt.newModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A GeoJSON point: {"type": "Point", "coordinates": [a, b]}. The pair is kept in the order it
 * arrives; each caller decides which value is the latitude.
 */
public class NewStopGeometry {

    private String type;
    private List<Double> coordinates = new ArrayList<Double>();

    /**
     * The argument must not be null. A missing "coordinates" leaves the list empty.
     */
    public NewStopGeometry parse(JSONObject jsonObject) {
        type = jsonObject.optString("type");
        JSONArray array = jsonObject.optJSONArray("coordinates");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                coordinates.add(array.optDouble(i));
            }
        }
        return this;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }
}
