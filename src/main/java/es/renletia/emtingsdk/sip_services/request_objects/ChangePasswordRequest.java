/*
 * Holds the user id, old password and new password for a change-password call; values are set only
 * by the constructor and have no getters.
 */
package es.renletia.emtingsdk.sip_services.request_objects;

public class ChangePasswordRequest {
    private String idUser;
    private String old_password;
    private String new_password;

    public ChangePasswordRequest(String idUser, String old_password, String new_password) {
        this.idUser = idUser;
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
