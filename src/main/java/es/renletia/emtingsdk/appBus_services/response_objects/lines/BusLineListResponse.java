/*
 * Holds the status code and the line list; an instance built by its constructor starts with an
 * empty list rather than null.
 */
package es.renletia.emtingsdk.appBus_services.response_objects.lines;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the bus line list (v2/transport/busemtmad/lines/info/).
 */
public class BusLineListResponse {

    private String code;
    private List<BusLineListObject> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<BusLineListObject> getData() {
        return data;
    }
}
