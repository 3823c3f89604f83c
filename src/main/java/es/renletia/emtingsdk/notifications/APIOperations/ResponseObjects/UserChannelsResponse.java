/*
 * Read-only envelope for a user's notification-channel reply: a status code, description and
 * timestamp around a data object holding each channel's on/off flag.
 */
package es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects;

public class UserChannelsResponse {

    private int code;
    private String description;
    private String timestamp;
    private UserChannelsResponseObject data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public UserChannelsResponseObject getData() {
        return data;
    }
}
