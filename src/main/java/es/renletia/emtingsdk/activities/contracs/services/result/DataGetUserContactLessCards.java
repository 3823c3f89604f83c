/*
 * Gson model for a user record whose scalar fields are typed String, Boolean, Integer or Object,
 * plus two nested arrays: "dataContract" read as DataContractGetUserContactLessCards items and
 * "RFID" read as RfidDataContractGetUserContactLessCards items. One Gson parse fills the whole
 * tree, so a value that cannot be converted in any nested item makes the entire fromJson call
 * fail. Every accessor stores or returns a reference with no checks, so nested lists are shared
 * with callers rather than copied.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataGetUserContactLessCards {

    /**
     * Each SerializedName value must match the JSON key exactly, case included; a mismatch leaves
     * the field null without any error, because Gson skips keys it has no field for. Expose
     * matters only to a Gson built with excludeFieldsWithoutExposeAnnotation, and every field here
     * is annotated.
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
    /**
     * All DT_ values, this one through DT_DELETED, are held as the raw JSON strings; nothing here
     * parses them, and an absent key gives a null field.
     */
    @SerializedName("DT_BIRTHDAY")
    @Expose
    private String dtBirthday;
    @SerializedName("DS_LANGUAGE")
    @Expose
    private String dsLanguage;
    /**
     * Independent of the IT_STATUS fields in the nested contract and RFID entries; each object
     * maps its own key.
     */
    @SerializedName("IT_STATUS")
    @Expose
    private Boolean itStatus;
    @SerializedName("DS_NIF")
    @Expose
    private String dsNif;
    /**
     * This field and the other Object-typed ones (DS_URL_NIF, the tutor keys, DS_BANK_ACCOUNT,
     * DS_PAYMENT_TYPE, NM_MINUTE_INI_NOTIF, CD_USER_TUTOR) take their runtime class from the JSON
     * value: null stays null, a string becomes String, a number becomes Double, an object a map.
     */
    @SerializedName("DS_FIRSTNAME_TUTOR")
    @Expose
    private Object dsFirstnameTutor;
    @SerializedName("DS_SURNAME_TUTOR")
    @Expose
    private Object dsSurnameTutor;
    @SerializedName("DS_LASTNAME_TUTOR")
    @Expose
    private Object dsLastnameTutor;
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
    /**
     * Integer, unlike the Object-typed fields around it; a fractional JSON number here or in any
     * other Integer field makes the whole parse fail, while an absent key leaves null.
     */
    @SerializedName("NM_STATE")
    @Expose
    private Integer nmState;
    @SerializedName("DS_NIF_TUTOR")
    @Expose
    private Object dsNifTutor;
    @SerializedName("DS_URL_NIF_TUTOR")
    @Expose
    private Object dsUrlNifTutor;
    @SerializedName("IT_DOCTYPE")
    @Expose
    private String itDoctype;
    @SerializedName("IT_DOCTYPE_TUTOR")
    @Expose
    private Object itDoctypeTutor;
    @SerializedName("DS_BANK_ACCOUNT")
    @Expose
    private Object dsBankAccount;
    @SerializedName("DS_PAYMENT_TYPE")
    @Expose
    private Object dsPaymentType;
    @SerializedName("DT_DELETED")
    @Expose
    private String dtDeleted;
    /**
     * Typed Object while NM_MINUTE_END_NOTIF is Integer, so the two are read differently: a JSON
     * value of 30 arrives here as the Double 30.0 but as the Integer 30 in nmMinuteEndNotif.
     */
    @SerializedName("NM_MINUTE_INI_NOTIF")
    @Expose
    private Object nmMinuteIniNotif;
    @SerializedName("NM_MINUTE_END_NOTIF")
    @Expose
    private Integer nmMinuteEndNotif;
    @SerializedName("CD_USER_TUTOR")
    @Expose
    private Object cdUserTutor;
    @SerializedName("DS_EMAIL")
    @Expose
    private String dsEmail;
    /**
     * Gson builds this list element by element from the dataContract array; an empty array gives
     * an empty list and a missing key leaves null.
     */
    @SerializedName("dataContract")
    @Expose
    private List<DataContractGetUserContactLessCards> dataContract;
    @SerializedName("DS_DN")
    @Expose
    private String dsDn;
    @SerializedName("DS_TTP")
    @Expose
    private String dsTtp;
    /**
     * Held as an Integer, so the JSON value must be a whole number or a numeric string: 150 or
     * "150" gives 150, while 1.5 makes the parse fail.
     */
    @SerializedName("DS_BALANCE")
    @Expose
    private Integer dsBalance;
    /**
     * Boxed Boolean: JSON true or false maps directly, a string is read with Boolean.parseBoolean,
     * and an absent key leaves null, which throws NullPointerException if unboxed.
     */
    @SerializedName("NM_BLOCK_CHANGES")
    @Expose
    private Boolean nmBlockChanges;
    /**
     * Entries of the RFID array, each an RfidDataContractGetUserContactLessCards; null when the
     * key is absent, so check before iterating.
     */
    @SerializedName("RFID")
    @Expose
    private List<RfidDataContractGetUserContactLessCards> rfid;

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

    public Object getDsFirstnameTutor() {
        return dsFirstnameTutor;
    }

    public void setDsFirstnameTutor(Object dsFirstnameTutor) {
        this.dsFirstnameTutor = dsFirstnameTutor;
    }

    public Object getDsSurnameTutor() {
        return dsSurnameTutor;
    }

    public void setDsSurnameTutor(Object dsSurnameTutor) {
        this.dsSurnameTutor = dsSurnameTutor;
    }

    public Object getDsLastnameTutor() {
        return dsLastnameTutor;
    }

    public void setDsLastnameTutor(Object dsLastnameTutor) {
        this.dsLastnameTutor = dsLastnameTutor;
    }

    public String getDtCreation() {
        return dtCreation;
    }

    public void setDtCreation(String dtCreation) {
        this.dtCreation = dtCreation;
    }

    public String getDtLastupdate() {
        return dtLastupdate;
    }

    public void setDtLastupdate(String dtLastupdate) {
        this.dtLastupdate = dtLastupdate;
    }

    public Object getDsUrlNif() {
        return dsUrlNif;
    }

    public void setDsUrlNif(Object dsUrlNif) {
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

    public Object getDsNifTutor() {
        return dsNifTutor;
    }

    public void setDsNifTutor(Object dsNifTutor) {
        this.dsNifTutor = dsNifTutor;
    }

    public Object getDsUrlNifTutor() {
        return dsUrlNifTutor;
    }

    public void setDsUrlNifTutor(Object dsUrlNifTutor) {
        this.dsUrlNifTutor = dsUrlNifTutor;
    }

    public String getItDoctype() {
        return itDoctype;
    }

    public void setItDoctype(String itDoctype) {
        this.itDoctype = itDoctype;
    }

    public Object getItDoctypeTutor() {
        return itDoctypeTutor;
    }

    public void setItDoctypeTutor(Object itDoctypeTutor) {
        this.itDoctypeTutor = itDoctypeTutor;
    }

    public Object getDsBankAccount() {
        return dsBankAccount;
    }

    public void setDsBankAccount(Object dsBankAccount) {
        this.dsBankAccount = dsBankAccount;
    }

    public Object getDsPaymentType() {
        return dsPaymentType;
    }

    public void setDsPaymentType(Object dsPaymentType) {
        this.dsPaymentType = dsPaymentType;
    }

    public String getDtDeleted() {
        return dtDeleted;
    }

    public void setDtDeleted(String dtDeleted) {
        this.dtDeleted = dtDeleted;
    }

    public Object getNmMinuteIniNotif() {
        return nmMinuteIniNotif;
    }

    public void setNmMinuteIniNotif(Object nmMinuteIniNotif) {
        this.nmMinuteIniNotif = nmMinuteIniNotif;
    }

    public Integer getNmMinuteEndNotif() {
        return nmMinuteEndNotif;
    }

    public void setNmMinuteEndNotif(Integer nmMinuteEndNotif) {
        this.nmMinuteEndNotif = nmMinuteEndNotif;
    }

    public Object getCdUserTutor() {
        return cdUserTutor;
    }

    public void setCdUserTutor(Object cdUserTutor) {
        this.cdUserTutor = cdUserTutor;
    }

    public String getDsEmail() {
        return dsEmail;
    }

    public void setDsEmail(String dsEmail) {
        this.dsEmail = dsEmail;
    }

    /**
     * Returns the held list itself; edits by the caller change this record.
     */
    public List<DataContractGetUserContactLessCards> getDataContract() {
        return dataContract;
    }

    public void setDataContract(List<DataContractGetUserContactLessCards> dataContract) {
        this.dataContract = dataContract;
    }

    public Integer getNmState() {
        return nmState;
    }

    public void setNmState(Integer nmState) {
        this.nmState = nmState;
    }

    public String getDsDn() {
        return dsDn;
    }

    public void setDsDn(String dsDn) {
        this.dsDn = dsDn;
    }

    public String getDsTtp() {
        return dsTtp;
    }

    public void setDsTtp(String dsTtp) {
        this.dsTtp = dsTtp;
    }

    public Integer getDsBalance() {
        return dsBalance;
    }

    public void setDsBalance(Integer dsBalance) {
        this.dsBalance = dsBalance;
    }

    public Boolean getNmBlockChanges() {
        return nmBlockChanges;
    }

    public void setNmBlockChanges(Boolean nmBlockChanges) {
        this.nmBlockChanges = nmBlockChanges;
    }

    /**
     * Like getDataContract, returns the stored list, not a copy.
     */
    public List<RfidDataContractGetUserContactLessCards> getRfid() {
        return rfid;
    }

    public void setRfid(List<RfidDataContractGetUserContactLessCards> rfid) {
        this.rfid = rfid;
    }

}
