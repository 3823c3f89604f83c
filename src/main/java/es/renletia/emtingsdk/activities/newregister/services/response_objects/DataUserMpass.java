/*
 * Holds a user record as read from JSON by Gson: name and tutor name fields, document and address
 * values, payment and profile values, a list of DataContract entries and a few status numbers.
 * Each field is bound to its JSON key through @SerializedName, and the class does no checking or
 * conversion, so values stay as parsed. Several fields are declared as Object, so their runtime
 * type depends on the JSON, while nmState and dsBalance start at -1 so that a response missing
 * those keys can be told apart from one sending zero. toString prints all fields, nesting each
 * DataContract's own toString.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it through the public no-args constructor, which runs the field initializers first;
 * fields whose keys are absent from the JSON keep those initial values instead of being reset.
 */
public class DataUserMpass {
    /**
     * Keys must match the JSON exactly, case included; the Java field and accessor names are free
     * to differ, as with NM_BLOCK_CHANGES bound to nmBlockChange, because Gson reads and writes
     * fields, not getters or setters.
     */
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

    @SerializedName("DT_BIRTHDAY")
    @Expose
    private String dtBirthday;

    @SerializedName("DS_LANGUAGE")
    @Expose
    private String dsLanguage;

    /**
     * A Boolean wrapper, so a missing or null IT_STATUS leaves null, and unboxing it in a
     * condition then throws a NullPointerException.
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

    /**
     * DS_LASTNAME_TUTOR is an Object while the other tutor name fields are Strings: Gson gives a
     * String for a JSON string, a Double for a number, a map for an object and null for null, so
     * callers must check the type before casting. The same holds for every Object field below.
     */
    @SerializedName("DS_LASTNAME_TUTOR")
    @Expose
    private Object dsLastnameTutor;

    /**
     * DT_CREATION, DT_LASTUPDATE and DT_BIRTHDAY stay as raw Strings; any date parsing happens
     * outside this class.
     */
    @SerializedName("DT_CREATION")
    @Expose
    private String dtCreation;

    @SerializedName("DT_LASTUPDATE")
    @Expose
    private String dtLastupdate;

    @SerializedName("DS_URL_NIF")
    @Expose
    private Object dsUrlNif;

    @SerializedName("DS_ADDRESS_NAME")
    @Expose
    private Object dsAddressName;

    @SerializedName("DS_ADDRESS_NUMBER")
    @Expose
    private Object dsAddressNumber;

    @SerializedName("DS_ADDRESS_POSTCODE")
    @Expose
    private Object dsAddressPostcode;

    @SerializedName("DS_ADDRESS_CITY")
    @Expose
    private Object dsAddressCity;

    @SerializedName("DS_ADDRESS_COUNTRY")
    @Expose
    private Object dsAddressCountry;

    @SerializedName("DS_NIF_TUTOR")
    @Expose
    private String dsNifTutor;

    @SerializedName("DS_URL_NIF_TUTOR")
    @Expose
    private Object dsUrlNifTutor;

    /**
     * Document types are kept as Strings, not numbers or enums, so comparisons must use the exact
     * text the server sends.
     */
    @SerializedName("IT_DOCTYPE")
    @Expose
    private String itDoctype;

    @SerializedName("IT_DOCTYPE_TUTOR")
    @Expose
    private String itDoctypeTutor;

    @SerializedName("DS_BANK_ACCOUNT")
    @Expose
    private Object dsBankAccount;

    @SerializedName("DS_PAYMENT_TYPE")
    @Expose
    private Object dsPaymentType;

    @SerializedName("CD_COLECTIVE")
    @Expose
    private Object cdColective;

    @SerializedName("CD_PROFILE")
    @Expose
    private Object cdProfile;

    /**
     * Null, not empty, when the key is missing; each element is a DataContract built in the same
     * Gson pass, so an element Gson cannot convert makes the parse of the whole user fail.
     */
    @SerializedName("dataContract")
    @Expose
    private List<DataContract> dataContract = null;

    /**
     * Primitive int with initializer -1: a response with no NM_STATE leaves -1, so -1 marks the
     * key as absent while 0 is a value the server sent.
     */
    @SerializedName("NM_STATE")
    @Expose
    private int nmState = -1;

    /**
     * DS_DN and DS_TTP are plain Strings with no initializer, so they are null when absent.
     */
    @SerializedName("DS_DN")
    @Expose
    private String dsDn;

    @SerializedName("DS_TTP")
    @Expose
    private String dsTTP;

    /**
     * Float with initializer -1, so an absent DS_BALANCE reads back as -1.0. A float keeps the
     * nearest binary value, so 0.1 is stored as about 0.10000000149, and sums of several balances
     * can differ from exact decimal sums.
     */
    @SerializedName("DS_BALANCE")
    @Expose
    private float dsBalance = -1;

    /**
     * Primitive boolean, so an absent NM_BLOCK_CHANGES reads as false, not null; hence the
     * is-prefixed accessor rather than a get-prefixed one.
     */
    @SerializedName("NM_BLOCK_CHANGES")
    @Expose
    private boolean nmBlockChange;

    /**
     * No args constructor for use in serialization
     *
     */
    public DataUserMpass() {
    }

    /**
     *
     * @return
     * The dsDn
     */
    public String getDsDn() {
        return dsDn;
    }

    /**
     *
     * @param dsDn
     * The DS_DN
     */
    public void setDsDn(String dsDn) {
        this.dsDn = dsDn;
    }

    public String getDsTTP() {
        return dsTTP;
    }

    public void setDsTTP(String dsTTP) {
        this.dsTTP = dsTTP;
    }

    /**
     *
     * @return
     * The cdUser
     */
    public String getCdUser() {
        return cdUser;
    }

    /**
     *
     * @param cdUser
     * The CD_USER
     */
    public void setCdUser(String cdUser) {
        this.cdUser = cdUser;
    }

    /**
     *
     * @return
     * The dsFirstname
     */
    public String getDsFirstname() {
        return dsFirstname;
    }

    /**
     *
     * @param dsFirstname
     * The DS_FIRSTNAME
     */
    public void setDsFirstname(String dsFirstname) {
        this.dsFirstname = dsFirstname;
    }

    /**
     *
     * @return
     * The dsSurname
     */
    public String getDsSurname() {
        return dsSurname;
    }

    /**
     *
     * @param dsSurname
     * The DS_SURNAME
     */
    public void setDsSurname(String dsSurname) {
        this.dsSurname = dsSurname;
    }

    /**
     *
     * @return
     * The dsLastname
     */
    public String getDsLastname() {
        return dsLastname;
    }

    /**
     *
     * @param dsLastname
     * The DS_LASTNAME
     */
    public void setDsLastname(String dsLastname) {
        this.dsLastname = dsLastname;
    }

    /**
     *
     * @return
     * The dtBirthday
     */
    public String getDtBirthday() {
        return dtBirthday;
    }

    /**
     *
     * @param dtBirthday
     * The DT_BIRTHDAY
     */
    public void setDtBirthday(String dtBirthday) {
        this.dtBirthday = dtBirthday;
    }

    /**
     *
     * @return
     * The dsLanguage
     */
    public String getDsLanguage() {
        return dsLanguage;
    }

    /**
     *
     * @param dsLanguage
     * The DS_LANGUAGE
     */
    public void setDsLanguage(String dsLanguage) {
        this.dsLanguage = dsLanguage;
    }

    /**
     *
     * @return
     * The itStatus
     */
    public Boolean getItStatus() {
        return itStatus;
    }

    /**
     *
     * @param itStatus
     * The IT_STATUS
     */
    public void setItStatus(Boolean itStatus) {
        this.itStatus = itStatus;
    }

    /**
     *
     * @return
     * The dsNif
     */
    public String getDsNif() {
        return dsNif;
    }

    /**
     *
     * @param dsNif
     * The DS_NIF
     */
    public void setDsNif(String dsNif) {
        this.dsNif = dsNif;
    }

    /**
     *
     * @return
     * The dsFirstnameTutor
     */
    public String getDsFirstnameTutor() {
        return dsFirstnameTutor;
    }

    /**
     *
     * @param dsFirstnameTutor
     * The DS_FIRSTNAME_TUTOR
     */
    public void setDsFirstnameTutor(String dsFirstnameTutor) {
        this.dsFirstnameTutor = dsFirstnameTutor;
    }

    /**
     *
     * @return
     * The dsSurnameTutor
     */
    public String getDsSurnameTutor() {
        return dsSurnameTutor;
    }

    /**
     *
     * @param dsSurnameTutor
     * The DS_SURNAME_TUTOR
     */
    public void setDsSurnameTutor(String dsSurnameTutor) {
        this.dsSurnameTutor = dsSurnameTutor;
    }

    /**
     *
     * @return
     * The dsLastnameTutor
     */
    public Object getDsLastnameTutor() {
        return dsLastnameTutor;
    }

    /**
     *
     * @param dsLastnameTutor
     * The DS_LASTNAME_TUTOR
     */
    public void setDsLastnameTutor(Object dsLastnameTutor) {
        this.dsLastnameTutor = dsLastnameTutor;
    }

    /**
     *
     * @return
     * The dtCreation
     */
    public String getDtCreation() {
        return dtCreation;
    }

    /**
     *
     * @param dtCreation
     * The DT_CREATION
     */
    public void setDtCreation(String dtCreation) {
        this.dtCreation = dtCreation;
    }

    /**
     *
     * @return
     * The dtLastupdate
     */
    public String getDtLastupdate() {
        return dtLastupdate;
    }

    /**
     *
     * @param dtLastupdate
     * The DT_LASTUPDATE
     */
    public void setDtLastupdate(String dtLastupdate) {
        this.dtLastupdate = dtLastupdate;
    }

    /**
     *
     * @return
     * The dsUrlNif
     */
    public Object getDsUrlNif() {
        // Returns whatever Gson produced for DS_URL_NIF, for example a String or a map, or null.
        return dsUrlNif;
    }

    /**
     *
     * @param dsUrlNif
     * The DS_URL_NIF
     */
    public void setDsUrlNif(Object dsUrlNif) {
        this.dsUrlNif = dsUrlNif;
    }

    /**
     *
     * @return
     * The dsAddressName
     */
    public Object getDsAddressName() {
        return dsAddressName;
    }

    /**
     *
     * @param dsAddressName
     * The DS_ADDRESS_NAME
     */
    public void setDsAddressName(Object dsAddressName) {
        this.dsAddressName = dsAddressName;
    }

    /**
     *
     * @return
     * The dsAddressNumber
     */
    public Object getDsAddressNumber() {
        return dsAddressNumber;
    }

    /**
     *
     * @param dsAddressNumber
     * The DS_ADDRESS_NUMBER
     */
    public void setDsAddressNumber(Object dsAddressNumber) {
        this.dsAddressNumber = dsAddressNumber;
    }

    /**
     *
     * @return
     * The dsAddressPostcode
     */
    public Object getDsAddressPostcode() {
        return dsAddressPostcode;
    }

    /**
     *
     * @param dsAddressPostcode
     * The DS_ADDRESS_POSTCODE
     */
    public void setDsAddressPostcode(Object dsAddressPostcode) {
        this.dsAddressPostcode = dsAddressPostcode;
    }

    /**
     *
     * @return
     * The dsAddressCity
     */
    public Object getDsAddressCity() {
        return dsAddressCity;
    }

    /**
     *
     * @param dsAddressCity
     * The DS_ADDRESS_CITY
     */
    public void setDsAddressCity(Object dsAddressCity) {
        this.dsAddressCity = dsAddressCity;
    }

    /**
     *
     * @return
     * The dsAddressCountry
     */
    public Object getDsAddressCountry() {
        return dsAddressCountry;
    }

    /**
     *
     * @param dsAddressCountry
     * The DS_ADDRESS_COUNTRY
     */
    public void setDsAddressCountry(Object dsAddressCountry) {
        this.dsAddressCountry = dsAddressCountry;
    }

    /**
     *
     * @return
     * The dsNifTutor
     */
    public String getDsNifTutor() {
        return dsNifTutor;
    }

    /**
     *
     * @param dsNifTutor
     * The DS_NIF_TUTOR
     */
    public void setDsNifTutor(String dsNifTutor) {
        this.dsNifTutor = dsNifTutor;
    }

    /**
     *
     * @return
     * The dsUrlNifTutor
     */
    public Object getDsUrlNifTutor() {
        return dsUrlNifTutor;
    }

    /**
     *
     * @param dsUrlNifTutor
     * The DS_URL_NIF_TUTOR
     */
    public void setDsUrlNifTutor(Object dsUrlNifTutor) {
        this.dsUrlNifTutor = dsUrlNifTutor;
    }

    /**
     *
     * @return
     * The itDoctype
     */
    public String getItDoctype() {
        return itDoctype;
    }

    /**
     *
     * @param itDoctype
     * The IT_DOCTYPE
     */
    public void setItDoctype(String itDoctype) {
        this.itDoctype = itDoctype;
    }

    /**
     *
     * @return
     * The itDoctypeTutor
     */
    public String getItDoctypeTutor() {
        return itDoctypeTutor;
    }

    /**
     *
     * @param itDoctypeTutor
     * The IT_DOCTYPE_TUTOR
     */
    public void setItDoctypeTutor(String itDoctypeTutor) {
        this.itDoctypeTutor = itDoctypeTutor;
    }

    /**
     *
     * @return
     * The dsBankAccount
     */
    public Object getDsBankAccount() {
        return dsBankAccount;
    }

    /**
     *
     * @param dsBankAccount
     * The DS_BANK_ACCOUNT
     */
    public void setDsBankAccount(Object dsBankAccount) {
        this.dsBankAccount = dsBankAccount;
    }

    /**
     *
     * @return
     * The dsPaymentType
     */
    public Object getDsPaymentType() {
        return dsPaymentType;
    }

    /**
     *
     * @param dsPaymentType
     * The DS_PAYMENT_TYPE
     */
    public void setDsPaymentType(Object dsPaymentType) {
        this.dsPaymentType = dsPaymentType;
    }

    /**
     *
     * @return
     * The cdColective
     */
    public Object getCdColective() {
        return cdColective;
    }

    /**
     *
     * @param cdColective
     * The CD_COLECTIVE
     */
    public void setCdColective(Object cdColective) {
        this.cdColective = cdColective;
    }

    /**
     *
     * @return
     * The cdProfile
     */
    public Object getCdProfile() {
        return cdProfile;
    }

    /**
     *
     * @param cdProfile
     * The CD_PROFILE
     */
    public void setCdProfile(Object cdProfile) {
        this.cdProfile = cdProfile;
    }

    /**
     *
     * @return
     * The dataContract
     */
    public List<DataContract> getDataContract() {
        // Returns the stored list itself, not a copy; adding or removing contracts through it
        // changes this object.
        return dataContract;
    }

    /**
     *
     * @param dataContract
     * The dataContract
     */
    public void setDataContract(List<DataContract> dataContract) {
        // Stores the caller's reference, so later changes to that list show up here; passing null
        // restores the absent-key state.
        this.dataContract = dataContract;
    }

    public int getNmState() {
        // Returns -1 when NM_STATE was never set, by Gson or by setNmState.
        return nmState;
    }

    public void setNmState(int nmState) {
        // Any int is accepted, including -1, which makes the value look absent again.
        this.nmState = nmState;
    }

    public float getDsBalance() {
        // Returns -1.0 when DS_BALANCE was missing; check for that before treating the value as an
        // amount.
        return dsBalance;
    }

    public void setDsBalance(float dsBalance) {
        this.dsBalance = dsBalance;
    }

    public boolean isNmBlockChange() {
        return nmBlockChange;
    }

    public void setNmBlockChange(boolean nmBlockChange) {
        this.nmBlockChange = nmBlockChange;
    }

    @Override
    public String toString() {
        // String fields print in single quotes and the rest bare, so a null dsNif shows as
        // dsNif='null' while a null dsUrlNif shows as dsUrlNif=null; nmState and dsBalance show
        // their defaults as -1 and -1.0, and dataContract expands through each DataContract's
        // toString, so one user with two contracts prints both in full.
        return "DataUserMpass{" +
                "cdUser='" + cdUser + '\'' +
                ", dsFirstname='" + dsFirstname + '\'' +
                ", dsSurname='" + dsSurname + '\'' +
                ", dsLastname='" + dsLastname + '\'' +
                ", dtBirthday='" + dtBirthday + '\'' +
                ", dsLanguage='" + dsLanguage + '\'' +
                ", itStatus=" + itStatus +
                ", dsNif='" + dsNif + '\'' +
                ", dsFirstnameTutor='" + dsFirstnameTutor + '\'' +
                ", dsSurnameTutor='" + dsSurnameTutor + '\'' +
                ", dsLastnameTutor=" + dsLastnameTutor +
                ", dtCreation='" + dtCreation + '\'' +
                ", dtLastupdate='" + dtLastupdate + '\'' +
                ", dsUrlNif=" + dsUrlNif +
                ", dsAddressName=" + dsAddressName +
                ", dsAddressNumber=" + dsAddressNumber +
                ", dsAddressPostcode=" + dsAddressPostcode +
                ", dsAddressCity=" + dsAddressCity +
                ", dsAddressCountry=" + dsAddressCountry +
                ", dsNifTutor='" + dsNifTutor + '\'' +
                ", dsUrlNifTutor=" + dsUrlNifTutor +
                ", itDoctype='" + itDoctype + '\'' +
                ", itDoctypeTutor='" + itDoctypeTutor + '\'' +
                ", dsBankAccount=" + dsBankAccount +
                ", dsPaymentType=" + dsPaymentType +
                ", cdColective=" + cdColective +
                ", cdProfile=" + cdProfile +
                ", dataContract=" + dataContract +
                ", nmState=" + nmState +
                ", dsDn='" + dsDn + '\'' +
                ", dsTTP='" + dsTTP + '\'' +
                ", dsBalance=" + dsBalance +
                ", nmBlockChange=" + nmBlockChange +
                '}';
    }
}
