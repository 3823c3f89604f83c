/*
 * Parses one endpoint (source or destination) of a route leg into a geometry, a type string and a
 * properties object, and returns the same instance. The caller chooses which NewProperties parser
 * applies to the properties.
 */
package com.renletia.emt.newModel.GetStreetRoute;

import com.renletia.emt.newModel.NewStopGeometry;

import org.json.JSONObject;

public class NewSourceDestination {

    private NewStopGeometry geometry;
    private String type;
    private NewProperties properties;

    /**
     * NewSection passes walk = true exactly when the leg type is "Walk", and it calls this only
     * after checking that the object is non-null.
     */
    public NewSourceDestination parse (JSONObject jsonObject, boolean walk) {


        NewStopGeometry newStopGeometry = new NewStopGeometry();
        geometry = newStopGeometry.parse(jsonObject.optJSONObject("geometry"));
        type = jsonObject.optString("type");
        NewProperties newProperties = new NewProperties();
        if (walk) {
            properties = newProperties.parseWalk(jsonObject.optJSONObject("properties"));
        }
        else {
            properties = newProperties.parseBus(jsonObject.optJSONObject("properties"));
        }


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
