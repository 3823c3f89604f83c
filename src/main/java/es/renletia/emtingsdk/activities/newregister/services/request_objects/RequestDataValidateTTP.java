/*
 * Carries the values of one request as 46 package-private String fields that a single constructor
 * fills by position and toString prints back out. Nothing is checked or converted on the way in,
 * so whatever the caller passes, null included, is exactly what the object holds. There are no
 * getters, but no field is private either, so other classes in this same package can read the
 * fields directly after construction.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;


/**
 * Every field is a String, including ones whose names suggest numbers, flags or nested data, such
 * as amount, quick, compressed and json. Any turning of those values into text has to happen
 * before the constructor is called.
 */
public class RequestDataValidateTTP {


    /**
     * The fields are declared in the same order as the constructor parameters and the toString
     * entries. Keeping all three lists in step makes it easy to check that a new field has been
     * added everywhere.
     */
    String function;
    String dn;
    String compressed;
    String encode;
    String app_hash;
    String pass;
    String session;
    String tickets;
    String trips;
    String favourites;
    String reservations;
    String station;
    String token;
    String json;
    String type;
    String name;
    String surname1;
    String surname2;
    String birth;
    String mail;
    String ttp;
    String doc_type;
    /**
     * There is no shorter constructor without these guardian fields. A call that has no guardian
     * must still pass something, such as null, in each of these positions.
     */
    String dn_guardian;
    String doc_type_guardian;
    String name_guardian;
    String surname1_guardian;
    /**
     * pin, current_pin and new_pin sit side by side with the same type, as do current_pass and
     * new_pass further down. The compiler cannot catch two of them swapped at a call site.
     */
    String pin;
    String current_pin;
    String new_pin;
    String amount;
    String quick;
    String current_pass;
    String new_pass;
    String status;
    String user_name;
    String middle_name;
    String last_name;
    String address;
    String city;
    String state;
    String postal_code;
    String user_email;
    String phone_number;
    String conjunto_suscripciones;
    String initial_amount;
    String phone;


    /**
     * Assigns each of the 46 arguments to the field of the same name, with no validation. Because
     * every parameter is a String, an argument in the wrong position still compiles and silently
     * lands in another field, so every call site must follow this exact order.
     */
    public RequestDataValidateTTP(String function, String dn, String compressed, String encode, String app_hash, String pass, String session, String tickets, String trips, String favourites, String reservations, String station, String token, String json, String type, String name, String surname1, String surname2, String birth, String mail, String ttp, String doc_type, String dn_guardian, String doc_type_guardian, String name_guardian, String surname1_guardian, String pin, String current_pin, String new_pin, String amount, String quick, String current_pass, String new_pass, String status, String user_name, String middle_name, String last_name, String address, String city, String state, String postal_code, String user_email, String phone_number, String conjunto_suscripciones, String initial_amount, String phone) {
        this.function = function;
        this.dn = dn;
        this.compressed = compressed;
        this.encode = encode;
        this.app_hash = app_hash;
        this.pass = pass;
        this.session = session;
        this.tickets = tickets;
        this.trips = trips;
        this.favourites = favourites;
        this.reservations = reservations;
        this.station = station;
        this.token = token;
        this.json = json;
        this.type = type;
        this.name = name;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.birth = birth;
        this.mail = mail;
        this.ttp = ttp;
        this.doc_type = doc_type;
        this.dn_guardian = dn_guardian;
        this.doc_type_guardian = doc_type_guardian;
        this.name_guardian = name_guardian;
        this.surname1_guardian = surname1_guardian;
        this.pin = pin;
        this.current_pin = current_pin;
        this.new_pin = new_pin;
        this.amount = amount;
        this.quick = quick;
        this.current_pass = current_pass;
        this.new_pass = new_pass;
        this.status = status;
        this.user_name = user_name;
        this.middle_name = middle_name;
        this.last_name = last_name;
        this.address = address;
        this.city = city;
        this.state = state;
        this.postal_code = postal_code;
        this.user_email = user_email;
        this.phone_number = phone_number;
        this.conjunto_suscripciones = conjunto_suscripciones;
        this.initial_amount = initial_amount;
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Puts each value in single quotes after its name. A null field is concatenated as the
        // text null, so a missing pin shows as pin='null', which reads the same as a real value of
        // "null". Any field added to the class must also be added here by hand.
        return "RequestDataValidateTTP{" +
                "function='" + function + '\'' +
                ", dn='" + dn + '\'' +
                ", compressed='" + compressed + '\'' +
                ", encode='" + encode + '\'' +
                ", app_hash='" + app_hash + '\'' +
                ", pass='" + pass + '\'' +
                ", session='" + session + '\'' +
                ", tickets='" + tickets + '\'' +
                ", trips='" + trips + '\'' +
                ", favourites='" + favourites + '\'' +
                ", reservations='" + reservations + '\'' +
                ", station='" + station + '\'' +
                ", token='" + token + '\'' +
                ", json='" + json + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", surname1='" + surname1 + '\'' +
                ", surname2='" + surname2 + '\'' +
                ", birth='" + birth + '\'' +
                ", mail='" + mail + '\'' +
                ", ttp='" + ttp + '\'' +
                ", doc_type='" + doc_type + '\'' +
                ", dn_guardian='" + dn_guardian + '\'' +
                ", doc_type_guardian='" + doc_type_guardian + '\'' +
                ", name_guardian='" + name_guardian + '\'' +
                ", surname1_guardian='" + surname1_guardian + '\'' +
                ", pin='" + pin + '\'' +
                ", current_pin='" + current_pin + '\'' +
                ", new_pin='" + new_pin + '\'' +
                ", amount='" + amount + '\'' +
                ", quick='" + quick + '\'' +
                ", current_pass='" + current_pass + '\'' +
                ", new_pass='" + new_pass + '\'' +
                ", status='" + status + '\'' +
                ", user_name='" + user_name + '\'' +
                ", middle_name='" + middle_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", postal_code='" + postal_code + '\'' +
                ", user_email='" + user_email + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", conjunto_suscripciones='" + conjunto_suscripciones + '\'' +
                ", initial_amount='" + initial_amount + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
