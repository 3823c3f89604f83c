package es.renletia.emtingsdk.sip_services.response_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implement the response of a register component service.
 */
public class RegisterResponse {
    private String code;
    private String description;

    /**
     * Starts as an empty list, so getData is non-null when the key is absent.
     */
    private List<RegisterResponseObject> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<RegisterResponseObject> getData() {
        return data;
    }
}
