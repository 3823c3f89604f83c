package es.renletia.emtingsdk.issue_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represent the rideable of this issue
 */
public class IssueTypeRideable {

    @Expose
    @SerializedName("rideable_obcn")
    private String rideableObcn;


    /**
     * Number of rideable correlative
     * @return String rideableObcn
     */
    public String getRideableObcn() {
        return rideableObcn;
    }

}
