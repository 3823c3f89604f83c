/*
 * Triple of ordinal, integer value and name describing a route's directions type; it is set only
 * by the constructor and read through getters.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

public class CloudFavoriteRouteDirectionsTypeObject {

    private int ordinal;
    private int value;
    private String name;

    public CloudFavoriteRouteDirectionsTypeObject(int ordinal, int value, String name) {
        this.ordinal = ordinal;
        this.value = value;
        this.name = name;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
