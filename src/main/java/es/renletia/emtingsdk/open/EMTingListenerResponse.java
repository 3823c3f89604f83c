package es.renletia.emtingsdk.open;

/**
 * Result carried by the EMTing listeners: a two-digit code and a message.
 */
public class EMTingListenerResponse {

    private String code;
    private String description;

    public EMTingListenerResponse() {
    }

    public EMTingListenerResponse(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
