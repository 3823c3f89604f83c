/*
 * Parses one leg of a street route. Its scalars, its source and destination points, the coordinate
 * list of its itinerary and, for bus legs only, its route features all come from one JSON object,
 * and parse returns the same instance. The leg's "type" string is read first because it decides
 * two later steps: whether the endpoints use walk or bus properties, and whether route features
 * are read at all.
 */
package com.renletia.emt.newModel.GetStreetRoute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewSection {

    /**
     * Read with optDouble, so a missing key autoboxes to NaN rather than null.
     */
    private Double distance;
    private Double duration;
    private String type;
    /**
     * 0 when the key is missing.
     */
    private Integer order;
    private String idLine;
    private NewSourceDestination destination;
    private NewSourceDestination source;
    private List<List<Double>> itinerary = new ArrayList<List<Double>>();
    private List<NewRouteFeature> feature = new ArrayList<NewRouteFeature>();

    public NewSection parse (JSONObject jsonObject) {


        distance = jsonObject.optDouble("distance");
        duration = jsonObject.optDouble("duration");
        type = jsonObject.optString("type");
        order = jsonObject.optInt("order");
        // The bus line of a "Bus" leg; "" for other legs.
        idLine = jsonObject.optString("idLine");


        // An absent endpoint object is skipped, so destination and source stay null rather than
        // holding an empty object. Only the exact type "Walk" selects walk properties; any other
        // type, "" included, is parsed with bus properties.
        NewSourceDestination newSourceDestination = new NewSourceDestination();
        if (jsonObject.optJSONObject("destination") != null)
        destination = newSourceDestination.parse(jsonObject.optJSONObject("destination"),type.equals("Walk"));

        newSourceDestination = new NewSourceDestination();
        if (jsonObject.optJSONObject("source") != null)
        source = newSourceDestination.parse(jsonObject.optJSONObject("source"),type.equals("Walk"));

        // Each coordinate pair becomes a two-element list in the same order, e.g. [[1.5, 2.5]]
        // gives itinerary [[1.5, 2.5]]. A pair with a missing element gets NaN in that slot.
        if (jsonObject.optJSONObject("itinerary") != null){
            for (int i = 0; i < jsonObject.optJSONObject("itinerary").optJSONArray("coordinates").length() ; i++) {
                List<Double> point = new ArrayList<Double>();
                point.add(jsonObject.optJSONObject("itinerary").optJSONArray("coordinates").optJSONArray(i).optDouble(0));
                point.add(jsonObject.optJSONObject("itinerary").optJSONArray("coordinates").optJSONArray(i).optDouble(1));
                itinerary.add(point);
            }
        }


        // Non-bus legs keep an empty feature list. Like the itinerary, results are appended to the
        // existing list, so parsing twice into one instance duplicates them.
        if (jsonObject.optJSONObject("route") != null && type.equals("Bus")){
            for (int i = 0; i < jsonObject.optJSONObject("route").optJSONArray("features").length() ; i++) {
                NewRouteFeature newRouteFeature = new NewRouteFeature();
                newRouteFeature.parse(jsonObject.optJSONObject("route").optJSONArray("features").optJSONObject(i));
                feature.add(newRouteFeature);
            }
        }


        return this;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdLine() {
        return idLine;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public NewSourceDestination getDestination() {
        return destination;
    }

    public void setDestination(NewSourceDestination destination) {
        this.destination = destination;
    }

    public NewSourceDestination getSource() {
        return source;
    }

    public void setSource(NewSourceDestination source) {
        this.source = source;
    }

    public List<List<Double>> getItinerary() {
        return itinerary;
    }

    public void setItinerary(List<List<Double>> itinerary) {
        this.itinerary = itinerary;
    }

    /**
     * Returns the list filled from the JSON key "route".
     */
    public List<NewRouteFeature> getRoute() {
        return feature;
    }

    public void setRoute(List<NewRouteFeature> feature) {
        this.feature = feature;
    }
}
