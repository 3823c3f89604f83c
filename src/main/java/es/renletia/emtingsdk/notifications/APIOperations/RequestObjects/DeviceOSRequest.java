package es.renletia.emtingsdk.notifications.APIOperations.RequestObjects;

/**
 * Operating system of the device: release version and build id.
 */
public class DeviceOSRequest {
    private String version;
    private String compilationNumber;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCompilationNumber(String compilationNumber) {
        this.compilationNumber = compilationNumber;
    }
}
