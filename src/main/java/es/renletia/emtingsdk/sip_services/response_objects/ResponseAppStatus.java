package es.renletia.emtingsdk.sip_services.response_objects;

/**
 * This class implement the response of the app status service (v2/app/status).
 */
public class ResponseAppStatus {
    private String code;
    private DataAppStatus data;

    public String getCode() {
        return code;
    }

    public DataAppStatus getData() {
        return data;
    }
}
