package es.renletia.emtingsdk.issue_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represent the station of this issue
 */
public class IssueTypeStation {

    @Expose
    @SerializedName("station_obcn")
    private String stationObcn;

    @Expose
    @SerializedName("station_name")
    private String stationName;

    @Expose
    @SerializedName("rideable_obcn")
    private Integer rideableObcn;

    /**
     * Station Obcn
     * @return String stationObcn
     */
    public String getStationObcn() {
        return stationObcn;
    }

    /**
     * Station name
     * @return String stationName
     */
    public String getStationName() {
        return stationName;
    }

    /**
     * Obcn of someone rideable in station (correlative not OBCN)
     * @return Integer rideableObcn
     */
    public Integer getRideableObcn() {
        return rideableObcn;
    }
}
