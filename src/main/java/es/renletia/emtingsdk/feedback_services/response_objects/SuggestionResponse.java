/*
 * Exposes the reply through getters only; data and comments are plain strings rather than nested
 * objects, and no field has a default value.
 */
package es.renletia.emtingsdk.feedback_services.response_objects;

/**
 * Response of the suggestion service (v1/wallet/putsuggestions).
 */
public class SuggestionResponse {
    private String code;
    private String description;
    private String data;
    private String comments;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getData() {
        return data;
    }

    public String getComments() {
        return comments;
    }
}
