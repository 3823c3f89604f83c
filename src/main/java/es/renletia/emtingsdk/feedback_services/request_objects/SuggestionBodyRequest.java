package es.renletia.emtingsdk.feedback_services.request_objects;

import java.util.HashMap;

/**
 * It's a POJO class that holds the body of the request that is sent to the server
 */
public class SuggestionBodyRequest {
    /**
     * Null until setBodyRequest is called; getBodyRequest returns it as it stands.
     */
    private HashMap<String, String> body;
    /**
     * Kept apart from body: setDescription does not change what is sent.
     */
    private String description;

    /**
     * It returns the description of the suggestion.
     *
     * @return  The description of the suggestion.
     */
    public String getDescription() {
        return description;
    }

    /**
     * It sets the description of the object.
     *
     * @param description The description of the object.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * It creates a HashMap called body, and then adds two key-value pairs to it
     *
     * @param description The description of the feedback.
     * @param address     The address sent with the feedback.
     */
    public void setBodyRequest(String description, String address) {

        // Each call replaces the whole map. The description is sent under the key "text".
        body = new HashMap<>();
        body.put("address", address);
        body.put("text", description);

    }

    /**
     * It returns a HashMap of the body of the request
     *
     * @return The body of the request.
     */
    public HashMap<String, String> getBodyRequest() {
        return body;
    }
}
