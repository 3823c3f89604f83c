package com.renletia.emt.newModel.GetStreetRoute;

import org.json.JSONObject;

/**
 * The "properties" of a route point: a description, and for bus points the stop id.
 */
public class NewProperties {

    private String description;
    private String idStop;

    /**
     * A walking point has no stop, so only its description is read.
     */
    public NewProperties parseWalk(JSONObject jsonObject) {
        description = jsonObject.optString("description");
        return this;
    }

    /**
     * Start or end of a bus leg: the stop id and its description.
     */
    public NewProperties parseBus(JSONObject jsonObject) {
        parseWalk(jsonObject);
        idStop = jsonObject.optString("idStop");
        return this;
    }

    /**
     * A stop along a bus leg's route, read like the ends of the leg.
     */
    public NewProperties parseBusFeature(JSONObject jsonObject) {
        return parseBus(jsonObject);
    }

    public String getDescription() {
        return description;
    }

    public String getIdStop() {
        return idStop;
    }
}
