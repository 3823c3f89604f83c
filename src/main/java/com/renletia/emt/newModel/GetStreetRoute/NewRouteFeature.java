/*
 * Parses one entry of a route's "features" array and returns the same instance. geometry goes to
 * NewStopGeometry, properties go to NewProperties.parseBusFeature, and type is kept as a plain
 * string ("" when absent). NewSection builds these only for legs whose type is "Bus".
 */
package com.renletia.emt.newModel.GetStreetRoute;

import com.renletia.emt.newModel.NewStopGeometry;

import org.json.JSONObject;

public class NewRouteFeature {

    private NewStopGeometry geometry;
    private String type;
    private NewProperties properties;

    public NewRouteFeature parse (JSONObject jsonObject) {


        NewStopGeometry newStopGeometry = new NewStopGeometry();
        geometry = newStopGeometry.parse(jsonObject.optJSONObject("geometry"));
        type = jsonObject.optString("type");
        NewProperties newProperties = new NewProperties();
        // This always uses the bus-feature variant, because NewSection creates features only for
        // "Bus" legs.
        properties = newProperties.parseBusFeature(jsonObject.optJSONObject("properties"));


        return this;
    }

    public NewStopGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NewStopGeometry geometry) {
        this.geometry = geometry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public NewProperties getProperties() {
        return properties;
    }

    public void setProperties(NewProperties properties) {
        this.properties = properties;
    }
}
