package es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the push device registration. An empty data list means the device was not
 * registered.
 */
public class DeviceResponse {

    private List<Object> data = new ArrayList<>();

    public List<Object> getData() {
        return data;
    }
}
