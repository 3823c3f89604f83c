/*
 * Maps a user profile, with optional tutor details, to and from JSON through Gson. Each field's
 * @SerializedName gives its upper-case wire key, and the implicit no-argument constructor plus the
 * setters let Gson or callers fill the object field by field. Strings start as null and itStatus
 * as false until they are set or read from JSON. There are two printers: toString covers all 23
 * fields, and toStringWGuardian covers only the 15 that carry no tutor data.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestUserNewProfile {

    @SerializedName("CD_USER")
    @Expose
    private String cdUser;
    @SerializedName("DS_FIRSTNAME")
    @Expose
    private String dsFirstname;
    @SerializedName("DS_SURNAME")
    @Expose
    private String dsSurname;
    @SerializedName("DS_LASTNAME")
    @Expose
    private String dsLastname;
    /**
     * The birthday travels as plain text. No date type or format is enforced, so the string is
     * sent exactly as it was set.
     */
    @SerializedName("DT_BIRTHDAY")
    @Expose
    private String dtBirthday;
    @SerializedName("DS_LANGUAGE")
    @Expose
    private String dsLanguage;
    @SerializedName("DS_NIF")
    @Expose
    private String dsNif;
    /**
     * The eight fields with the _TUTOR suffix (three name parts, NIF, its URL, document type,
     * email and phone) describe a second person. These are the fields that toStringWGuardian does
     * not print.
     */
    @SerializedName("DS_FIRSTNAME_TUTOR")
    @Expose
    private String dsFirstnameTutor;
    @SerializedName("DS_SURNAME_TUTOR")
    @Expose
    private String dsSurnameTutor;
    @SerializedName("DS_LASTNAME_TUTOR")
    @Expose
    private String dsLastnameTutor;
    @SerializedName("DS_URL_NIF")
    @Expose
    private String dsUrlNif;
    /**
     * The address is split into five text parts: street name, number, postcode, city and country.
     * Number and postcode are Strings, so values such as leading zeros survive unchanged.
     */
    @SerializedName("DS_ADDRESS_NAME")
    @Expose
    private String dsAddressName;
    @SerializedName("DS_ADDRESS_NUMBER")
    @Expose
    private String dsAddressNumber;
    @SerializedName("DS_ADDRESS_POSTCODE")
    @Expose
    private String dsAddressPostcode;
    @SerializedName("DS_ADDRESS_CITY")
    @Expose
    private String dsAddressCity;
    @SerializedName("DS_ADDRESS_COUNTRY")
    @Expose
    private String dsAddressCountry;
    @SerializedName("DS_NIF_TUTOR")
    @Expose
    private String dsNifTutor;
    @SerializedName("DS_URL_NIF_TUTOR")
    @Expose
    private String dsUrlNifTutor;
    /**
     * Unlike IT_STATUS, the document type is a String, so Gson writes it as a JSON string, e.g.
     * "1" rather than 1.
     */
    @SerializedName("IT_DOCTYPE")
    @Expose
    private String itDoctype;
    @SerializedName("IT_DOCTYPE_TUTOR")
    @Expose
    private String itDoctypeTutor;
    @SerializedName("DS_EMAIL_TUTOR")
    @Expose
    private String dsEmailTutor;
    @SerializedName("DS_PHONE_TUTOR")
    @Expose
    private String dsPhoneTutor;
    /**
     * This is a primitive boolean, so a response without IT_STATUS leaves it false. It is always
     * written on serialization, because a primitive is never null and so is never dropped the way
     * unset Strings are.
     */
    @SerializedName("IT_STATUS")
    @Expose
    private boolean itStatus;

    /**
     * This accessor uses the is- prefix because the field is a primitive boolean. Every accessor
     * below is a plain get/set pair with no checks.
     */
    public boolean isItStatus() {
        return itStatus;
    }

    public void setItStatus(boolean itStatus) {
        this.itStatus = itStatus;
    }

    public String getCdUser() {
        return cdUser;
    }

    public void setCdUser(String cdUser) {
        this.cdUser = cdUser;
    }

    public String getDsFirstname() {
        return dsFirstname;
    }

    public void setDsFirstname(String dsFirstname) {
        this.dsFirstname = dsFirstname;
    }

    public String getDsSurname() {
        return dsSurname;
    }

    public void setDsSurname(String dsSurname) {
        this.dsSurname = dsSurname;
    }

    public String getDsLastname() {
        return dsLastname;
    }

    public void setDsLastname(String dsLastname) {
        this.dsLastname = dsLastname;
    }

    public String getDtBirthday() {
        return dtBirthday;
    }

    public void setDtBirthday(String dtBirthday) {
        this.dtBirthday = dtBirthday;
    }

    public String getDsLanguage() {
        return dsLanguage;
    }

    public void setDsLanguage(String dsLanguage) {
        this.dsLanguage = dsLanguage;
    }

    public String getDsNif() {
        return dsNif;
    }

    public void setDsNif(String dsNif) {
        this.dsNif = dsNif;
    }

    public String getDsFirstnameTutor() {
        return dsFirstnameTutor;
    }

    public void setDsFirstnameTutor(String dsFirstnameTutor) {
        this.dsFirstnameTutor = dsFirstnameTutor;
    }

    public String getDsSurnameTutor() {
        return dsSurnameTutor;
    }

    public void setDsSurnameTutor(String dsSurnameTutor) {
        this.dsSurnameTutor = dsSurnameTutor;
    }

    public String getDsLastnameTutor() {
        return dsLastnameTutor;
    }

    public void setDsLastnameTutor(String dsLastnameTutor) {
        this.dsLastnameTutor = dsLastnameTutor;
    }

    public String getDsUrlNif() {
        return dsUrlNif;
    }

    public void setDsUrlNif(String dsUrlNif) {
        this.dsUrlNif = dsUrlNif;
    }

    public String getDsAddressName() {
        return dsAddressName;
    }

    public void setDsAddressName(String dsAddressName) {
        this.dsAddressName = dsAddressName;
    }

    public String getDsAddressNumber() {
        return dsAddressNumber;
    }

    public void setDsAddressNumber(String dsAddressNumber) {
        this.dsAddressNumber = dsAddressNumber;
    }

    public String getDsAddressPostcode() {
        return dsAddressPostcode;
    }

    public void setDsAddressPostcode(String dsAddressPostcode) {
        this.dsAddressPostcode = dsAddressPostcode;
    }

    public String getDsAddressCity() {
        return dsAddressCity;
    }

    public void setDsAddressCity(String dsAddressCity) {
        this.dsAddressCity = dsAddressCity;
    }

    public String getDsAddressCountry() {
        return dsAddressCountry;
    }

    public void setDsAddressCountry(String dsAddressCountry) {
        this.dsAddressCountry = dsAddressCountry;
    }

    public String getDsNifTutor() {
        return dsNifTutor;
    }

    public void setDsNifTutor(String dsNifTutor) {
        this.dsNifTutor = dsNifTutor;
    }

    public String getDsUrlNifTutor() {
        return dsUrlNifTutor;
    }

    public void setDsUrlNifTutor(String dsUrlNifTutor) {
        this.dsUrlNifTutor = dsUrlNifTutor;
    }

    public String getItDoctype() {
        return itDoctype;
    }

    public void setItDoctype(String itDoctype) {
        this.itDoctype = itDoctype;
    }

    public String getItDoctypeTutor() {
        return itDoctypeTutor;
    }

    public void setItDoctypeTutor(String itDoctypeTutor) {
        this.itDoctypeTutor = itDoctypeTutor;
    }

    public String getDsEmailTutor() {
        return dsEmailTutor;
    }

    public void setDsEmailTutor(String dsEmailTutor) {
        this.dsEmailTutor = dsEmailTutor;
    }

    public String getDsPhoneTutor() {
        return dsPhoneTutor;
    }

    public void setDsPhoneTutor(String dsPhoneTutor) {
        this.dsPhoneTutor = dsPhoneTutor;
    }

    /**
     * Prints the 15 fields without tutor data, in the same relative order as toString, so the two
     * outputs line up when compared. None of the eight _TUTOR fields is printed.
     */
    public String toStringWGuardian() {
        return "RequestUserNewProfile{" +
                "cdUser='" + cdUser + '\'' +
                ", dsFirstname='" + dsFirstname + '\'' +
                ", dsSurname='" + dsSurname + '\'' +
                ", dsLastname='" + dsLastname + '\'' +
                ", dtBirthday='" + dtBirthday + '\'' +
                ", dsLanguage='" + dsLanguage + '\'' +
                ", dsNif='" + dsNif + '\'' +
                ", dsUrlNif='" + dsUrlNif + '\'' +
                ", dsAddressName='" + dsAddressName + '\'' +
                ", dsAddressNumber='" + dsAddressNumber + '\'' +
                ", dsAddressPostcode='" + dsAddressPostcode + '\'' +
                ", dsAddressCity='" + dsAddressCity + '\'' +
                ", dsAddressCountry='" + dsAddressCountry + '\'' +
                ", itDoctype='" + itDoctype + '\'' +
                ", itStatus=" + itStatus +
                '}';
    }


    @Override
    public String toString() {
        // Prints all 23 fields in declaration order. Strings are quoted, so an unset one shows as
        // 'null', while itStatus appears unquoted as true or false.
        return "RequestUserNewProfile{" +
                "cdUser='" + cdUser + '\'' +
                ", dsFirstname='" + dsFirstname + '\'' +
                ", dsSurname='" + dsSurname + '\'' +
                ", dsLastname='" + dsLastname + '\'' +
                ", dtBirthday='" + dtBirthday + '\'' +
                ", dsLanguage='" + dsLanguage + '\'' +
                ", dsNif='" + dsNif + '\'' +
                ", dsFirstnameTutor='" + dsFirstnameTutor + '\'' +
                ", dsSurnameTutor='" + dsSurnameTutor + '\'' +
                ", dsLastnameTutor='" + dsLastnameTutor + '\'' +
                ", dsUrlNif='" + dsUrlNif + '\'' +
                ", dsAddressName='" + dsAddressName + '\'' +
                ", dsAddressNumber='" + dsAddressNumber + '\'' +
                ", dsAddressPostcode='" + dsAddressPostcode + '\'' +
                ", dsAddressCity='" + dsAddressCity + '\'' +
                ", dsAddressCountry='" + dsAddressCountry + '\'' +
                ", dsNifTutor='" + dsNifTutor + '\'' +
                ", dsUrlNifTutor='" + dsUrlNifTutor + '\'' +
                ", itDoctype='" + itDoctype + '\'' +
                ", itDoctypeTutor='" + itDoctypeTutor + '\'' +
                ", dsEmailTutor='" + dsEmailTutor + '\'' +
                ", dsPhoneTutor='" + dsPhoneTutor + '\'' +
                ", itStatus=" + itStatus +
                '}';
    }
}
