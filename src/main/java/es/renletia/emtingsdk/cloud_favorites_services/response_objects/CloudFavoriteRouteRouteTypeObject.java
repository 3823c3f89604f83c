/*
 * Has the same shape as the directions type object, an ordinal, integer value and name set once by
 * the constructor, but is a separate type for a route's route type.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

public class CloudFavoriteRouteRouteTypeObject {

    private int ordinal;
    private int value;
    private String name;

    public CloudFavoriteRouteRouteTypeObject(int ordinal, int value, String name) {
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
