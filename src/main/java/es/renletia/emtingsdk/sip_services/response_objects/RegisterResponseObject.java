/*
 * Read-only register response holding a creation time, id, access token and expires_in; expires_in
 * is a primitive int, so it reads 0 unless set.
 */
package es.renletia.emtingsdk.sip_services.response_objects;

public class RegisterResponseObject {
    private String createdAt;
    private String id;
    private String access_token;
    private int expires_in;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
