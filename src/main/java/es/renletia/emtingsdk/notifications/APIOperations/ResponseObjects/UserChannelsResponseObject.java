/*
 * Six per-channel notification flags, exposed only through getters of matching names; with no
 * constructor arguments or setters, a freshly created instance reports false for every flag.
 */
package es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects;

public class UserChannelsResponseObject {
    private boolean o3;
    private boolean pollen;
    private boolean no2;
    private boolean pm;
    private boolean temperature;
    private boolean emting;


    public boolean isO3() {
        return o3;
    }

    public boolean isPollen() {
        return pollen;
    }

    public boolean isNo2() {
        return no2;
    }

    public boolean isPm() {
        return pm;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public boolean isEmting() {
        return emting;
    }
}
