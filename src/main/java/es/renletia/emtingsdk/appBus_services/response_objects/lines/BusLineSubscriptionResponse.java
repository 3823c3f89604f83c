/*
 * Holds the status code and the subscribed lines; an instance built by its constructor starts with
 * an empty list, so getData gives no null until filled.
 */
package es.renletia.emtingsdk.appBus_services.response_objects.lines;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the line subscriptions calls (v1/clients/suscriptions/lines/).
 */
public class BusLineSubscriptionResponse {

    private String code;
    private List<BusLineSubscriptionData> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<BusLineSubscriptionData> getData() {
        return data;
    }
}
