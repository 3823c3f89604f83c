package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

/**
 * Favorite place: a name and its coordinates. Latitude and longitude are boxed Doubles that may be
 * null.
 */
public class CloudFavoritePlaceObject {

    private String placeName;
    private Double latitude;
    private Double longitude;

    public CloudFavoritePlaceObject(String placeName, Double latitude, Double longitude) {
        this.placeName = placeName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
