/*
 * Holds the same profile fields as the create request minus the id, plus nested HealthRequest and
 * NotificationRequest objects and an avatar string. Everything is set once through the
 * constructor, with no accessors.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class UsersIDRequestPut {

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
    private Boolean accept_emting;
    private Boolean accept_traces;
    private Boolean accept_friends;
    private Boolean accept_developer;
    /**
     * Nested request objects are stored by reference; null is accepted for either one.
     */
    private HealthRequest health;
    private NotificationRequest notification;
    private String avatar;


    /**
     * The parameter order puts birthdate before gender, while the fields and UsersIDRequestPost
     * list gender first. Two adjacent String arguments swapped by a caller would compile without
     * error.
     */
    public UsersIDRequestPut(String username, String email,  String birthdate,String gender, String[] tp_use, String name, String surname, String address, String nif, String phone, String ttp_number, Boolean accept_emting, Boolean accept_traces, Boolean accept_friends, Boolean accept_developer,HealthRequest health,NotificationRequest notification, String avatar) {
        this.username = username;
        this.email = email;
        this.gender = gender;
        this.birthdate = birthdate;
        this.tp_use = tp_use;
        this.name = name;
        this.surname = surname;
        this.address = address;
        this.nif = nif;
        this.phone = phone;
        this.ttp_number = ttp_number;
        this.accept_emting = accept_emting;
        this.accept_traces = accept_traces;
        this.accept_friends = accept_friends;
        this.accept_developer = accept_developer;
        this.health = health;
        this.notification = notification;
        this.avatar = avatar;
    }



}
