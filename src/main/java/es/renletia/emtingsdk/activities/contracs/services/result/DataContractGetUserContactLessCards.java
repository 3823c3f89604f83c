/*
 * Gson model for one contract entry in the "dataContract" array of a user record, mapping
 * upper-case JSON keys onto fields plus a nested list of Mediaaccess items. Gson fills the fields
 * by reflection after the no-argument constructor runs, and keys missing from the JSON leave their
 * fields null. Getters and setters only store and return references, with no checks or conversion,
 * so the list from getMediaaccess is the same instance the object holds.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataContractGetUserContactLessCards {

    /**
     * Each SerializedName string must match the server's key exactly, case included, and Gson
     * ignores keys it has no field for, so renaming a Java field keeps the mapping but editing an
     * annotation value leaves that field null with no error. Expose only takes effect when the
     * Gson instance is built with excludeFieldsWithoutExposeAnnotation; every field here carries
     * it, so such a Gson still reads them all.
     */
    @SerializedName("CD_USER")
    @Expose
    private String cdUser;
    @SerializedName("CD_CONTRACT")
    @Expose
    private String cdContract;
    /**
     * Dates stay as the raw JSON strings; nothing here parses them, so callers handle any format.
     */
    @SerializedName("DT_CREATED")
    @Expose
    private String dtCreated;
    @SerializedName("CD_USER_CONTRACT")
    @Expose
    private String cdUserContract;
    @SerializedName("DT_EXPIRED")
    @Expose
    private String dtExpired;
    /**
     * Flags are boxed Booleans: null means the key was absent or null, and unboxing such a value
     * into a boolean throws NullPointerException.
     */
    @SerializedName("IT_AUTORENEW")
    @Expose
    private Boolean itAutorenew;
    @SerializedName("IT_STATUS")
    @Expose
    private Boolean itStatus;
    @SerializedName("IT_ACCEPTCONDITIONS")
    @Expose
    private Boolean itAcceptconditions;
    @SerializedName("IT_ACCEPTPRIVACITY")
    @Expose
    private Boolean itAcceptprivacity;
    @SerializedName("IT_ACTIVE")
    @Expose
    private Boolean itActive;
    @SerializedName("DS_CODE")
    @Expose
    private String dsCode;
    @SerializedName("DS_NAME")
    @Expose
    private String dsName;
    /**
     * Typed Object, so its runtime class follows the JSON value: null stays null, a string becomes
     * String, an object becomes a map; check the type before casting.
     */
    @SerializedName("DS_URL_IMAGE_CONTRACT")
    @Expose
    private Object dsUrlImageContract;
    @SerializedName("DT_INITPERIOD")
    @Expose
    private String dtInitperiod;
    @SerializedName("DT_ENDPERIOD")
    @Expose
    private String dtEndperiod;
    @SerializedName("IT_MODE_PAYMENT")
    @Expose
    private String itModePayment;
    @SerializedName("CD_MEDIA_ACCESS")
    @Expose
    private String cdMediaAccess;
    @SerializedName("CD_TRANSPORTCODE")
    @Expose
    private String cdTransportcode;
    @SerializedName("DS_MAIN_LOCATOR")
    @Expose
    private String dsMainLocator;
    /**
     * The explicit null matches the default; a missing key leaves it null and an empty JSON array
     * gives an empty list, so callers need a null check before iterating.
     */
    @SerializedName("mediaaccess")
    @Expose
    private List<Mediaaccess> mediaaccess = null;

    public String getCdUser() {
        return cdUser;
    }

    public void setCdUser(String cdUser) {
        this.cdUser = cdUser;
    }

    public String getCdContract() {
        return cdContract;
    }

    public void setCdContract(String cdContract) {
        this.cdContract = cdContract;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public void setDtCreated(String dtCreated) {
        this.dtCreated = dtCreated;
    }

    public String getCdUserContract() {
        return cdUserContract;
    }

    public void setCdUserContract(String cdUserContract) {
        this.cdUserContract = cdUserContract;
    }

    public String getDtExpired() {
        return dtExpired;
    }

    public void setDtExpired(String dtExpired) {
        this.dtExpired = dtExpired;
    }

    public Boolean getItAutorenew() {
        return itAutorenew;
    }

    public void setItAutorenew(Boolean itAutorenew) {
        this.itAutorenew = itAutorenew;
    }

    public Boolean getItStatus() {
        return itStatus;
    }

    public void setItStatus(Boolean itStatus) {
        this.itStatus = itStatus;
    }

    public Boolean getItAcceptconditions() {
        return itAcceptconditions;
    }

    public void setItAcceptconditions(Boolean itAcceptconditions) {
        this.itAcceptconditions = itAcceptconditions;
    }

    public Boolean getItAcceptprivacity() {
        return itAcceptprivacity;
    }

    public void setItAcceptprivacity(Boolean itAcceptprivacity) {
        this.itAcceptprivacity = itAcceptprivacity;
    }

    public Boolean getItActive() {
        return itActive;
    }

    public void setItActive(Boolean itActive) {
        this.itActive = itActive;
    }

    public String getDsCode() {
        return dsCode;
    }

    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public Object getDsUrlImageContract() {
        return dsUrlImageContract;
    }

    public void setDsUrlImageContract(Object dsUrlImageContract) {
        this.dsUrlImageContract = dsUrlImageContract;
    }

    public String getDtInitperiod() {
        return dtInitperiod;
    }

    public void setDtInitperiod(String dtInitperiod) {
        this.dtInitperiod = dtInitperiod;
    }

    public String getDtEndperiod() {
        return dtEndperiod;
    }

    public void setDtEndperiod(String dtEndperiod) {
        this.dtEndperiod = dtEndperiod;
    }

    public String getItModePayment() {
        return itModePayment;
    }

    public void setItModePayment(String itModePayment) {
        this.itModePayment = itModePayment;
    }

    public String getCdMediaAccess() {
        return cdMediaAccess;
    }

    public void setCdMediaAccess(String cdMediaAccess) {
        this.cdMediaAccess = cdMediaAccess;
    }

    public String getCdTransportcode() {
        return cdTransportcode;
    }

    public void setCdTransportcode(String cdTransportcode) {
        this.cdTransportcode = cdTransportcode;
    }

    public String getDsMainLocator() {
        return dsMainLocator;
    }

    public void setDsMainLocator(String dsMainLocator) {
        this.dsMainLocator = dsMainLocator;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this object.
     */
    public List<Mediaaccess> getMediaaccess() {
        return mediaaccess;
    }

    public void setMediaaccess(List<Mediaaccess> mediaaccess) {
        this.mediaaccess = mediaaccess;
    }

}
