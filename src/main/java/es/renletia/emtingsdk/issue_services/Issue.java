package es.renletia.emtingsdk.issue_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.renletia.emtingsdk.suggestion_services.Feedback;
import es.renletia.emtingsdk.suggestion_services.FeedbackState;
import es.renletia.emtingsdk.suggestion_services.FeedbackType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represent the attribute and methods of issue
 */
public class Issue implements Feedback {

    @Expose
    @SerializedName("details")
    private String details;

    @Expose
    @SerializedName("feedback_type")
    private String feedbackType;

    @Expose
    @SerializedName("customer_latitude")
    private Double customerLatitude;

    @Expose
    @SerializedName("customer_longitude")
    private Double customerLongitude;

    @Expose
    @SerializedName("issues_external")
    private ArrayList<String> issuesExternal = new ArrayList<>();

    @Expose
    @SerializedName("numSerial")
    private String numSerial;

    @Expose
    @SerializedName("dateCreate")
    private String createdDate;

    @Expose
    @SerializedName("updateLast")
    private String lastUpdate;

    @Expose
    @SerializedName("stateReviewText")
    private String stateReviewText;

    @Expose
    @SerializedName("stateReview")
    private String stateReview;

    @Expose
    @SerializedName("issue_type_station")
    private IssueTypeStation issueTypeStation;

    @Expose
    @SerializedName("issue_type_rideable")
    private IssueTypeRideable issueTypeRideable;

    /**
     * Description of issue
     * @return String details
     */
    public String getDetails() {
        return details;
    }

    /**
     * Latitude where issue occurred
     * @return Double latitude
     */
    public Double getCustomerLatitude() {
        return customerLatitude;
    }

    /**
     * Longitude where issue occurred
     * @return Double longitude
     */
    public Double getCustomerLongitude() {
        return customerLongitude;
    }

    /**
     * Type of issue given in feedback
     * @return String feedbackType
     */
    public String getFeedbackType() {
        return feedbackType;
    }

    /**
     * List of external issues
     * @return Array[String] externalIssuesList
     */
    public List<String> getIssuesExternal() {
        return issuesExternal;
    }

    /**
     * State of revue
     * @return String stateReview
     */
    public String getStateReview() {
        return stateReview;
    }

    /**
     * Text corresponding to state of revue
     * @return String stateReviewText
     */
    public String getStateReviewText() {
        return stateReviewText;
    }

    /**
     * OBCN of rideable (number of resource) or station
     * @return String numSerial
     */
    public String getNumSerial() {
        return numSerial;
    }

    /**
     * Date of creation of resource
     * @return String dateCreate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Information about station issues
     * @return IssueTypeStation issueTypeStation
     */
    public IssueTypeStation getIssueTypeStation() { return issueTypeStation; }

    /**
     * Information about rideble issues
     * @return IssueTypeRideable issueTypeRideable
     */
    public IssueTypeRideable getIssueTypeRideable() { return issueTypeRideable; }

    /**
     * Date of last update of resource
     * @return String lastUpdate
     */
    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Type of feedback in app
     * @return FeedbackType.ISSUE
     */
    @Override
    public FeedbackType getType() {
        return FeedbackType.ISSUE;
    }

    /**
     * Date of creation of resource
     * @return String dataCreate
     */
    @Override
    public String getDate() {
        return createdDate;
    }

    /**
     * State of review of this issue
     * @return FeedbackState stateReview
     */
    @Override
    public FeedbackState getState() {
        return FeedbackState.getFeedbackState(stateReview);
    }
}
