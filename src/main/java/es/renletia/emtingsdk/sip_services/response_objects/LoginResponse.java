package es.renletia.emtingsdk.sip_services.response_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implement the response of a login component service.
 */
public class LoginResponse {
    private String code;
    private String description;
    private String datetime;

    /**
     * This starts as an empty list, so getData is non-null when the key is absent. An explicit
     * null in the response can still replace it.
     */
    private List<LoginResponseObject> data = new ArrayList<>();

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

    /**
     * Get LoginResponseObject.
     * @return a LoginResponseObject object.
     */
    public List<LoginResponseObject> getData() {
        return data;
    }
}
