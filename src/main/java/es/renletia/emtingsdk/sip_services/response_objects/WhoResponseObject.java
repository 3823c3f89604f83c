/*
 * One user entry in a WhoResponse, holding an id, app name, user name, email and an int app level.
 * All fields are read-only, and levelApp reads 0 unless set.
 */
package es.renletia.emtingsdk.sip_services.response_objects;

public class WhoResponseObject {
    private String _id;
    private String nameApp;
    private String userName;
    private String email;
    private int levelApp;

    public String get_id() {

        return _id;
    }

    public String getNameApp() {
        return nameApp;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() { return email; }

    public int getLevelApp() { return levelApp; }
}
