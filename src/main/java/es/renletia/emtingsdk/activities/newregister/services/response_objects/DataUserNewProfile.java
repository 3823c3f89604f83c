/*
 * Holds one user profile read from a JSON response. Gson matches each upper-case key named in
 * @SerializedName to its field by reflection, and the getters and setters then read or replace
 * those values with no checks or conversions. Any key absent from the JSON leaves its field null,
 * and this includes the Boolean itStatus. Dates, identity numbers, address parts and payment
 * details are kept as the raw text the server sent. Five fields typed Object take whatever JSON
 * shape arrives. toString prints every field in declaration order.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataUserNewProfile {

    @SerializedName("CD_USER")
    @Expose
    private String cdUser;
    @SerializedName("DS_EMAIL")
    @Expose
    private String dsEmail;
    @SerializedName("DS_PHONE")
    @Expose
    private String dsPhone;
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
     * Kept as the unparsed string from the response, so any date arithmetic or formatting has to
     * parse it first. A missing DT_BIRTHDAY gives null rather than an empty string.
     */
    @SerializedName("DT_BIRTHDAY")
    @Expose
    private String dtBirthday;
    @SerializedName("DS_LANGUAGE")
    @Expose
    private String dsLanguage;
    /**
     * Wrapper Boolean rather than boolean, so a missing or JSON null IT_STATUS stays null. A
     * caller that unboxes it, as in if (getItStatus()), throws NullPointerException in that case.
     */
    @SerializedName("IT_STATUS")
    @Expose
    private Boolean itStatus;
    @SerializedName("DS_NIF")
    @Expose
    private String dsNif;
    @SerializedName("DS_FIRSTNAME_TUTOR")
    @Expose
    private String dsFirstnameTutor;
    @SerializedName("DS_SURNAME_TUTOR")
    @Expose
    private String dsSurnameTutor;
    @SerializedName("DS_LASTNAME_TUTOR")
    @Expose
    private String dsLastnameTutor;
    @SerializedName("DT_CREATION")
    @Expose
    private String dtCreation;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value itself: a string becomes a
     * String, a number a Double, an object a map, and null stays null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("DT_LASTUPDATE")
    @Expose
    private Object dtLastupdate;

    @SerializedName("DS_URL_NIF")
    @Expose
    private String dsUrlNif;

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
    @SerializedName("IT_DOCTYPE")
    @Expose
    private String itDoctype;
    @SerializedName("IT_DOCTYPE_TUTOR")
    @Expose
    private String itDoctypeTutor;

    /**
     * Bank account and payment type are plain strings with no format check here; whatever the
     * server sends is stored as is.
     */
    @SerializedName("DS_BANK_ACCOUNT")
    @Expose
    private String dsBankAccount;
    @SerializedName("DS_PAYMENT_TYPE")
    @Expose
    private String dsPaymentType;

    @SerializedName("DT_DELETED")
    @Expose
    private Object dtDeleted;

    /**
     * Also typed Object, so a numeric minute such as 30 arrives as the Double 30.0, not an
     * Integer. Casting it to Integer throws ClassCastException, while ((Number) value).intValue()
     * gives 30.
     */
    @SerializedName("NM_MINUTE_INI_NOTIF")
    @Expose
    private Object nmMinuteIniNotif;
    @SerializedName("NM_MINUTE_END_NOTIF")
    @Expose
    private Object nmMinuteEndNotif;

    /**
     * CD_USER is a String, but the tutor's user code is Object and follows the same runtime-type
     * rules as the other Object fields.
     */
    @SerializedName("CD_USER_TUTOR")
    @Expose
    private Object cdUserTutor;
    @SerializedName("DS_EMAIL_TUTOR")
    @Expose
    private String dsEmailTutor;
    @SerializedName("DS_PHONE_TUTOR")
    @Expose
    private String dsPhoneTutor;

    /**
     * Mapped from the key EMAIL, separate from DS_EMAIL above. The two are filled independently,
     * so one can be null while the other holds a value.
     */
    @SerializedName("EMAIL")
    @Expose
    private String email;

    /**
     * The getters and setters below are plain field accessors that return the stored reference or
     * overwrite it. They do no validation, trimming or copying, so a setter given null clears the
     * field.
     */
    public String getCdUser() {
        return cdUser;
    }

    public void setCdUser(String cdUser) {
        this.cdUser = cdUser;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    public String getDsPhone() {
        return dsPhone;
    }

    public void setDsPhone(String dsPhone) {
        this.dsPhone = dsPhone;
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

    /**
     * Returns the wrapper as stored. Boolean.TRUE.equals(getItStatus()) treats null as false
     * without risking an unboxing exception.
     */
    public Boolean getItStatus() {
        return itStatus;
    }

    public void setItStatus(Boolean itStatus) {
        this.itStatus = itStatus;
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

    public String getDtCreation() {
        return dtCreation;
    }

    public void setDtCreation(String dtCreation) {
        this.dtCreation = dtCreation;
    }

    /**
     * Returns whatever runtime type Gson built for DT_LASTUPDATE, or null. The setter likewise
     * accepts any object, and toString prints it through that object's own toString.
     */
    public Object getDtLastupdate() {
        return dtLastupdate;
    }

    public void setDtLastupdate(Object dtLastupdate) {
        this.dtLastupdate = dtLastupdate;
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

    public String getDsBankAccount() {
        return dsBankAccount;
    }

    public void setDsBankAccount(String dsBankAccount) {
        this.dsBankAccount = dsBankAccount;
    }

    public String getDsPaymentType() {
        return dsPaymentType;
    }

    public void setDsPaymentType(String dsPaymentType) {
        this.dsPaymentType = dsPaymentType;
    }

    public Object getDtDeleted() {
        return dtDeleted;
    }

    public void setDtDeleted(Object dtDeleted) {
        this.dtDeleted = dtDeleted;
    }

    public Object getNmMinuteIniNotif() {
        return nmMinuteIniNotif;
    }

    public void setNmMinuteIniNotif(Object nmMinuteIniNotif) {
        this.nmMinuteIniNotif = nmMinuteIniNotif;
    }

    public Object getNmMinuteEndNotif() {
        return nmMinuteEndNotif;
    }

    public void setNmMinuteEndNotif(Object nmMinuteEndNotif) {
        this.nmMinuteEndNotif = nmMinuteEndNotif;
    }

    public Object getCdUserTutor() {
        return cdUserTutor;
    }

    public void setCdUserTutor(Object cdUserTutor) {
        this.cdUserTutor = cdUserTutor;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so null fields print as null. String fields are
        // wrapped in single quotes, so a missing dsEmail shows dsEmail='null'. itStatus, the
        // Object fields and dsPhoneTutor appear unquoted. The output includes every field,
        // identity and bank values among them.
        return "DataUserNewProfile{" +
                "cdUser='" + cdUser + '\'' +
                ", dsEmail='" + dsEmail + '\'' +
                ", dsPhone='" + dsPhone + '\'' +
                ", dsFirstname='" + dsFirstname + '\'' +
                ", dsSurname='" + dsSurname + '\'' +
                ", dsLastname='" + dsLastname + '\'' +
                ", dtBirthday='" + dtBirthday + '\'' +
                ", dsLanguage='" + dsLanguage + '\'' +
                ", itStatus=" + itStatus +
                ", dsNif='" + dsNif + '\'' +
                ", dsFirstnameTutor='" + dsFirstnameTutor + '\'' +
                ", dsSurnameTutor='" + dsSurnameTutor + '\'' +
                ", dsLastnameTutor='" + dsLastnameTutor + '\'' +
                ", dtCreation='" + dtCreation + '\'' +
                ", dtLastupdate=" + dtLastupdate +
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
                ", dsBankAccount='" + dsBankAccount + '\'' +
                ", dsPaymentType='" + dsPaymentType + '\'' +
                ", dtDeleted=" + dtDeleted +
                ", nmMinuteIniNotif=" + nmMinuteIniNotif +
                ", nmMinuteEndNotif=" + nmMinuteEndNotif +
                ", cdUserTutor=" + cdUserTutor +
                ", dsEmailTutor='" + dsEmailTutor + '\'' +
                ", dsPhoneTutor=" + dsPhoneTutor +
                ", email='" + email + '\'' +
                '}';
    }
}
