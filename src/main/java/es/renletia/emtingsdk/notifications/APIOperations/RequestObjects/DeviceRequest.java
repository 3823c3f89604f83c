/*
 * Holds the push registration fields, each set through its own setter; no getters are defined, and
 * a field left unset stays null.
 */
package es.renletia.emtingsdk.notifications.APIOperations.RequestObjects;

/**
 * Body of the push device registration (POST v1/mobilitylabs/push/devices/register/).
 */
public class DeviceRequest {
    private String applicationId;
    private String userId;
    private String deviceId;
    private String manufacturer;
    private String modelName;
    private String modelNumber;
    /**
     * Nested object holding the OS version and build id, filled separately and attached here.
     */
    private DeviceOSRequest os;
    /**
     * The push token; it stays null until set, like every other field.
     */
    private String notificationToken;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setOs(DeviceOSRequest os) {
        this.os = os;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
