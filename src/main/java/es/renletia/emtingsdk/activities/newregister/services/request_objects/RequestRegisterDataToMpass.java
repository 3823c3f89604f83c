/*
 * Holds one registration payload as 22 private String fields plus one boolean flag, filled only
 * through two constructors: one with guardian data and one without. It is printed by two matching
 * string methods. Nothing in the class changes a field after construction, since there are no
 * setters. The shorter constructor leaves the seven _guardian fields null, and
 * toStringWithouthGuardian is the printer that skips exactly those seven.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;


public class RequestRegisterDataToMpass {
    private String app_hash;
    private String userId;
    private String language;
    private String birth;
    private String compressed;
    private String activate;
    private String initial_dn;
    private String dn;
    private String dn_guardian;
    private String doc_type;
    private String doc_type_guardian;
    private String encode;
    private String function;

    /**
     * The seven names ending in _guardian in this block and above are the ones the shorter
     * constructor never assigns.
     */
    private String email;
    private String name;
    private String name_guardian;
    private String surname1;
    private String surname1_guardian;
    private String surname2_guardian;
    private String surname2;
    private String phone_guardian;
    private String email_guardian;

    /**
     * This is a primitive boolean, so it can never be null. Both constructors require it, and both
     * printers show it unquoted, e.g. is_logged_in_bicimad=false.
     */
    private boolean is_logged_in_bicimad;


    /**
     * Parameter order differs from field order here: surname2_guardian comes after email_guardian
     * near the end, not beside surname1_guardian. A call written by following the field list would
     * therefore put values into the wrong fields and still compile.
     */
    public RequestRegisterDataToMpass(String app_hash, String userId, String language, String birth, String compressed, String activate, String initial_dn, String dn, String dn_guardian, String doc_type, String doc_type_guardian, String encode, String function, String email, String name, String name_guardian, String surname1, String surname1_guardian, String surname2, String phone_guardian, String email_guardian, String surname2_guardian, boolean is_logged_in_bicimad) {
        this.app_hash = app_hash;
        this.userId = userId;
        this.language = language;
        this.birth = birth;
        this.compressed = compressed;
        this.activate = activate;
        this.initial_dn = initial_dn;
        this.dn = dn;
        this.dn_guardian = dn_guardian;
        this.doc_type = doc_type;
        this.doc_type_guardian = doc_type_guardian;
        this.encode = encode;
        this.function = function;
        this.email = email;
        this.name = name;
        this.name_guardian = name_guardian;
        this.surname1 = surname1;
        this.surname1_guardian = surname1_guardian;
        this.surname2_guardian = surname2_guardian;
        this.surname2 = surname2;
        this.phone_guardian = phone_guardian;
        this.email_guardian = email_guardian;
        this.is_logged_in_bicimad = is_logged_in_bicimad;
    }

    /**
     * Constructor SIN GUARDIAN
     */
    public RequestRegisterDataToMpass(String app_hash, String userId, String language, String birth, String compressed, String activate, String initial_dn, String dn, String doc_type, String encode, String function, String email, String name, String surname1, String surname2, boolean is_logged_in_bicimad) {
        // The seven guardian fields are not touched here and stay null. toStringWithouthGuardian
        // leaves them out of its output, whereas toString would show each one as, for example,
        // name_guardian='null'.
        this.app_hash = app_hash;
        this.userId = userId;
        this.language = language;
        this.birth = birth;
        this.compressed = compressed;
        this.activate = activate;
        this.initial_dn = initial_dn;
        this.dn = dn;
        this.doc_type = doc_type;
        this.encode = encode;
        this.function = function;
        this.email = email;
        this.name = name;
        this.surname1 = surname1;
        this.surname2 = surname2;
        this.is_logged_in_bicimad = is_logged_in_bicimad;
    }

    @Override
    public String toString() {
        // Prints all 23 fields in declaration order with String values quoted. On an object built
        // by the shorter constructor, every guardian entry shows as 'null'.
        return "RequestRegisterDataToMpass{" +
                "app_hash='" + app_hash + '\'' +
                ", userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                ", birth='" + birth + '\'' +
                ", compressed='" + compressed + '\'' +
                ", activate='" + activate + '\'' +
                ", initial_dn='" + initial_dn + '\'' +
                ", dn='" + dn + '\'' +
                ", dn_guardian='" + dn_guardian + '\'' +
                ", doc_type='" + doc_type + '\'' +
                ", doc_type_guardian='" + doc_type_guardian + '\'' +
                ", encode='" + encode + '\'' +
                ", function='" + function + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", name_guardian='" + name_guardian + '\'' +
                ", surname1='" + surname1 + '\'' +
                ", surname1_guardian='" + surname1_guardian + '\'' +
                ", surname2_guardian='" + surname2_guardian + '\'' +
                ", surname2='" + surname2 + '\'' +
                ", phone_guardian='" + phone_guardian + '\'' +
                ", email_guardian='" + email_guardian + '\'' +
                ", is_logged_in_bicimad=" + is_logged_in_bicimad +
                '}';
    }


    /**
     * Uses the same prefix and format as toString but drops the seven guardian fields. That leaves
     * exactly the 16 values the shorter constructor sets. Its output cannot show whether the
     * guardian fields were actually empty.
     */
    public String toStringWithouthGuardian(){
        return "RequestRegisterDataToMpass{" +
                "app_hash='" + app_hash + '\'' +
                ", userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                ", birth='" + birth + '\'' +
                ", compressed='" + compressed + '\'' +
                ", activate='" + activate + '\'' +
                ", initial_dn='" + initial_dn + '\'' +
                ", dn='" + dn + '\'' +
                ", doc_type='" + doc_type + '\'' +
                ", encode='" + encode + '\'' +
                ", function='" + function + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", surname1='" + surname1 + '\'' +
                ", surname2='" + surname2 + '\'' +
                ", is_logged_in_bicimad=" + is_logged_in_bicimad +
                '}';
    }

}
