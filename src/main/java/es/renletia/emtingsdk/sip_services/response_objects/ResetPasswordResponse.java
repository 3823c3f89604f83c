package es.renletia.emtingsdk.sip_services.response_objects;

/**
 * This class implement the response of a reset password component service.
 */
public class ResetPasswordResponse {
    /**
     * There are no setters. A key missing from the parsed response leaves its getter returning
     * null.
     */
    private String code;
    private String description;
    private String datetime;

    /**
     * Get the operation code.
     * @return the operation code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Get the operation description.
     * @return the operation description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Get date time of the operation.
     * @return date time of the operation.
     */
    public String getDatetime() {
        return datetime;
    }
}
