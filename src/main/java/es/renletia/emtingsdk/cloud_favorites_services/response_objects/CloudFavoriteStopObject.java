/*
 * Saved stop with its id, names, address, coordinates and per-line show flags; every field is set
 * once by the constructor and read through getters.
 */
package es.renletia.emtingsdk.cloud_favorites_services.response_objects;

import java.util.List;

public class CloudFavoriteStopObject {

    private int position;
    private String stopId;
    private String stopName;
    private String favoriteName;
    private String stopAddress;
    /**
     * stopLines is a single string, while showLines is a list of per-line flags; nothing here
     * keeps the two in step.
     */
    private String stopLines;
    /**
     * Boxed Double, so a stop without coordinates can hold null; unboxing getLatitude() into a
     * double would then throw NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private List<CloudFavoriteStopFilterLineObject> showLines;

    /**
     * showLines is stored as the caller's list, not a copy, so later edits to that list show
     * through getShowLines.
     */
    public CloudFavoriteStopObject(int position, String stopId, String stopName, String favoriteName, String stopAddress, String stopLines, Double latitude, Double longitude, List<CloudFavoriteStopFilterLineObject> showLines) {
        this.position = position;
        this.stopId = stopId;
        this.stopName = stopName;
        this.favoriteName = favoriteName;
        this.stopAddress = stopAddress;
        this.stopLines = stopLines;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showLines = showLines;
    }

    public int getPosition() {
        return position;
    }

    public String getStopId() {
        return stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public String getFavoriteName() {
        return favoriteName;
    }

    public String getStopAddress() {
        return stopAddress;
    }

    public String getStopLines() {
        return stopLines;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public List<CloudFavoriteStopFilterLineObject> getShowLines() {
        return showLines;
    }
}
