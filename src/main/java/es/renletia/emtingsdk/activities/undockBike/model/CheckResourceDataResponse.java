package es.renletia.emtingsdk.activities.undockBike.model;

/**
 * The checked bike resource: its id, the dock, the user's position as the server returns it and
 * the bike number, set by the app after the check.
 */
public class CheckResourceDataResponse {

    private int id;
    private String docker;
    private Double userLatitude;
    private Double userLongitude;
    private String bikeNum;

    public int getId() {
        return id;
    }

    public String getDocker() {
        return docker;
    }

    public Double getUserLatitude() {
        return userLatitude;
    }

    public Double getUserLongitude() {
        return userLongitude;
    }

    public void setBikeNum(String bikeNum) {
        this.bikeNum = bikeNum;
    }
}
