/*
 * Holds a full user record with an id, profile strings, a tp_use string array and four Boolean
 * consent flags, all fixed by a single constructor. There are no accessors, so the object is
 * write-once from Java code.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class UsersIDRequestPost {

    private String id;
    private String username;
    private String email;
    private String gender;
    private String birthdate;
    /**
     * Stores the caller's array reference itself, so later changes to that array show up in this
     * object.
     */
    private String[] tp_use;
    private String name;
    private String surname;
    private String address;
    private String nif;
    private String phone;
    private String ttp_number;
    /**
     * These four flags are boxed Booleans and may be passed as null, separate from true or false.
     */
    private Boolean accept_emting;
    private Boolean accept_traces;
    private Boolean accept_friends;
    private Boolean accept_developer;


    public UsersIDRequestPost(String id, String username, String email, String gender, String birthdate, String[] tp_use, String name, String surname, String address, String nif, String phone, String ttp_number, Boolean accept_emting, Boolean accept_traces, Boolean accept_friends, Boolean accept_developer) {
        this.id = id;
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
    }
}
