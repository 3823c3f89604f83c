/*
 * Saved route: a name, its directions and route type objects, and an origin and destination each
 * described three ways, as free text, a stop and a site. Every field is fixed by the single
 * constructor and exposed through getters only.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

public class CloudFavoriteRouteObject {

    private String name;
    private CloudFavoriteRouteDirectionsTypeObject directionsType;
    private CloudFavoriteRouteRouteTypeObject routeType;
    /**
     * originString, originStop and originSite are independent; nothing here requires exactly one
     * of them to be set, so readers should null-check the object fields.
     */
    private String originString;
    private CloudFavoriteStopObject originStop;
    private CloudFavoritePlaceObject originSite;
    private String destinationString;
    private CloudFavoriteStopObject destinationStop;
    private CloudFavoritePlaceObject destinationSite;

    /**
     * Arguments are stored as given, with no null checks or copies, in the order name, types,
     * origin triple, destination triple; origin and destination take the same three types, so
     * swapping them still compiles.
     */
    public CloudFavoriteRouteObject(String name, CloudFavoriteRouteDirectionsTypeObject directionsType, CloudFavoriteRouteRouteTypeObject routeType, String originString, CloudFavoriteStopObject originStop, CloudFavoritePlaceObject originSite, String destinationString, CloudFavoriteStopObject destinationStop, CloudFavoritePlaceObject destinationSite) {
        this.name = name;
        this.directionsType = directionsType;
        this.routeType = routeType;
        this.originString = originString;
        this.originStop = originStop;
        this.originSite = originSite;
        this.destinationString = destinationString;
        this.destinationStop = destinationStop;
        this.destinationSite = destinationSite;
    }

    public String getName() {
        return name;
    }

    public CloudFavoriteRouteDirectionsTypeObject getDirectionsType() {
        return directionsType;
    }

    public CloudFavoriteRouteRouteTypeObject getRouteType() {
        return routeType;
    }

    public String getOriginString() {
        return originString;
    }

    public CloudFavoriteStopObject getOriginStop() {
        return originStop;
    }

    public CloudFavoritePlaceObject getOriginSite() {
        return originSite;
    }

    public String getDestinationString() {
        return destinationString;
    }

    public CloudFavoriteStopObject getDestinationStop() {
        return destinationStop;
    }

    public CloudFavoritePlaceObject getDestinationSite() {
        return destinationSite;
    }

}
