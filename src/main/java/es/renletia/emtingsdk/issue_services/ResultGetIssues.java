package es.renletia.emtingsdk.issue_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represent the response of the get issues service (v1/bicimad/getissues/)
 */
public class ResultGetIssues {

    @Expose
    @SerializedName("data")
    private DataGetIssues data;

    /**
     * Issues of the user
     * @return DataGetIssues
     */
    public DataGetIssues getData() {
        return data;
    }
}
