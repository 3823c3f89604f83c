package es.renletia.emtingsdk.utils;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description of the device model, sent as the deviceModel header.
 */
public class DeviceInfo {

    /**
     * Manufacturer, brand, model and device name as one JSON object, e.g.
     * {"manufacturer":"Google","brand":"google","model":"Pixel 7","device":"panther"}.
     */
    public static String getDeviceModelInfoAsJSONString() {
        JSONObject deviceModel = new JSONObject();
        try {
            deviceModel.put("manufacturer", Build.MANUFACTURER);
            deviceModel.put("brand", Build.BRAND);
            deviceModel.put("model", Build.MODEL);
            deviceModel.put("device", Build.DEVICE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceModel.toString();
    }
}
