/*
 * Whoami reply that WhoOperation parses into: a code, a description and a list of
 * WhoResponseObject; data has no default, so getData can return null.
 */
package es.renletia.emtingsdk.sip_services.response_objects;

import java.util.List;

public class WhoResponse {
    private String code;
    private String description;
    private List<WhoResponseObject> data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<WhoResponseObject> getData() { return data; }
}
