/*
 * Gson model of one suggestion entry that also serves as a Feedback. getType always returns
 * SUGGESTION, and getDate returns the raw instant string without parsing it. getState passes
 * stateReview through FeedbackState.getFeedbackState, so "0", "1" and "9" become OPEN, RECEIVED
 * and CLOSED, and any other text becomes UNKNOWN.
 */
package es.renletia.emtingsdk.suggestion_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Suggestion implements Feedback {

    public String getAppName() {
        return appName;
    }

    public String getText() {
        return text;
    }

    public String getInstant() {
        return instant;
    }

    public String getStateReview() {
        return stateReview;
    }

    public String getStateReviewText() {
        return stateReviewText;
    }

    public String getNumSerial() {
        return numSerial;
    }

    public String getUrlPic() {
        return urlPic;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public FeedbackType getType() {
        return FeedbackType.SUGGESTION;
    }

    @Override
    public String getDate() {
        return instant;
    }

    @Override
    public FeedbackState getState() {
        // A null stateReview throws NullPointerException from the String switch inside
        // getFeedbackState instead of yielding UNKNOWN.
        return FeedbackState.getFeedbackState(stateReview);
    }


    @SerializedName("appName")
    @Expose
    private String appName;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("instant")
    @Expose
    private String instant;
    @SerializedName("stateReview")
    @Expose
    private String stateReview;
    @SerializedName("stateReviewText")
    @Expose
    private String stateReviewText;
    @SerializedName("numSerial")
    @Expose
    private String numSerial;
    @SerializedName("urlPic")
    @Expose
    private String urlPic;
    /**
     * Filled from JSON key "updateLast" even though the field and its getter are named lastUpdate.
     */
    @SerializedName("updateLast")
    @Expose
    private String lastUpdate;
}
