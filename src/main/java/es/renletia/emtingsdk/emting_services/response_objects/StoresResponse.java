/*
 * Read-only pair of strings keyed by mobile platform, populated reflectively.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

public class StoresResponse {

    private String android;
    private String ios;

    public String getAndroid() {
        return android;
    }

    public String getIos() {
        return ios;
    }
}
