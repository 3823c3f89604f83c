/*
 * Read-only user record mirroring the request fields, with primitive consent flags, a nested
 * NotificationsResponse and an avatar. Having no setters or constructor arguments, it gets its
 * values only through reflective population such as JSON mapping. The getters return the stored
 * values, and toString renders every field for logging or debugging.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

import java.util.Arrays;

public class UsersIDGetResponse {

    private String id;
    private String username;
    private String email;
    private String gender;
    private String birthdate;
    private String[] tp_use;
    private String name;
    private String surname;
    private String address;
    private String nif;
    private String phone;
    private String ttp_number;
    /**
     * Primitive booleans, so a missing value reads false rather than null as in the request
     * objects.
     */
    private boolean accept_emting;
    private boolean accept_traces;
    private boolean accept_friends;
    private boolean accept_developer;
    private NotificationsResponse notifications;
    private String avatar;



    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthdate() {
        return birthdate;
    }



    /**
     * Returns the internal array itself, so a caller that modifies its elements changes this
     * object's state.
     */
    public String[] getTp_use() {
        return tp_use;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAddress() {
        return address;
    }

    public String getNif() {
        return nif;
    }

    public String getPhone() {
        return phone;
    }

    public String getTtp_number() {
        return ttp_number;
    }

    public boolean isAccept_emting() {
        return accept_emting;
    }

    public boolean isAccept_traces() {
        return accept_traces;
    }

    public boolean isAccept_friends() {
        return accept_friends;
    }

    public boolean isAccept_developer() {
        return accept_developer;
    }

    public NotificationsResponse getNotifications() {
        return notifications;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "UsersIDGetResponse{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", tp_use=" + Arrays.toString(tp_use) +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", address='" + address + '\'' +
                ", nif='" + nif + '\'' +
                ", phone='" + phone + '\'' +
                ", ttp_number='" + ttp_number + '\'' +
                ", accept_emting=" + accept_emting +
                ", accept_traces=" + accept_traces +
                ", accept_friends=" + accept_friends +
                ", accept_developer=" + accept_developer +
                ", notifications=" + notifications +
                ", avatar='" + avatar + '\'' +
                '}';
    }


}
