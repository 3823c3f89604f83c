/*
 * Lists each way a bike can be undocked, each with a short code from getUndockType, and
 * UNDOCK_UNDEFINED as the fallback.
 */
package es.renletia.emtingsdk.activities.undockBike;

public enum UndockType {
    UNDOCK_QR("QR"),
    UNDOCK_NFC("NFC"),
    UNDOCK_PLATE("PLATE"),
    UNDOCK_UNDEFINED("UNDEFINED");

    private String undockType;

    UndockType(String undockType) {
        this.undockType = undockType;
    }

    public String getUndockType() {
        return undockType;
    }
}
