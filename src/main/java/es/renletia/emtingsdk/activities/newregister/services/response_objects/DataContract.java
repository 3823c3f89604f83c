/*
 * Holds one contract record read from JSON by Gson, with each field bound to an upper-case key
 * through @SerializedName and a nested list of MediaAccess entries under the lower-case key
 * mediaaccess. Values are kept exactly as parsed: dates stay as Strings, flags as nullable
 * Booleans and one field as a raw Object, with no checks or conversions here. DataUserMpass
 * carries a list of these under its dataContract key, and toString renders every field for
 * logging, including the nested list.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates instances through the public no-args constructor and then writes the fields
 * directly by reflection, so the getters and setters play no part in parsing.
 */
public class DataContract {

    @SerializedName("CD_USER")
    @Expose
    private String cdUser;

    @SerializedName("CD_CONTRACT")
    @Expose
    private String cdContract;

    /**
     * Dates arrive and stay as plain Strings in whatever format the server sends; any comparison
     * or parsing of DT_CREATED, DT_EXPIRED, DT_INITPERIOD or DT_ENDPERIOD is left to the caller.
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
     * The IT_ flags use the Boolean wrapper, so a key that is missing or null leaves the field
     * null rather than false; a caller that unboxes it, for example in an if test, gets a
     * NullPointerException in that case.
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
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes a String,
     * a number a Double, an object a map and null stays null; callers must check the type before
     * casting.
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

    /**
     * Stays null, not empty, when the response has no mediaaccess key.
     */
    @SerializedName("mediaaccess")
    @Expose
    private List<MediaAccess> mediaaccess = null;

    @SerializedName("DS_STATE")
    @Expose
    private String dsState;

    /**
     * No args constructor for use in serialization
     *
     */
    public DataContract() {
    }

    /**
     * @return The cdUser
     */
    public String getCdUser() {
        return cdUser;
    }

    /**
     * @param cdUser The CD_USER
     */
    public void setCdUser(String cdUser) {
        this.cdUser = cdUser;
    }

    /**
     * @return The cdContract
     */
    public String getCdContract() {
        return cdContract;
    }

    /**
     * @param cdContract The CD_CONTRACT
     */
    public void setCdContract(String cdContract) {
        this.cdContract = cdContract;
    }

    /**
     * @return The dtCreated
     */
    public String getDtCreated() {
        return dtCreated;
    }

    /**
     * @param dtCreated The DT_CREATED
     */
    public void setDtCreated(String dtCreated) {
        this.dtCreated = dtCreated;
    }

    /**
     * @return The cdUserContract
     */
    public String getCdUserContract() {
        return cdUserContract;
    }

    /**
     * @param cdUserContract The CD_USER_CONTRACT
     */
    public void setCdUserContract(String cdUserContract) {
        this.cdUserContract = cdUserContract;
    }

    /**
     * @return The dtExpired
     */
    public String getDtExpired() {
        return dtExpired;
    }

    /**
     * @param dtExpired The DT_EXPIRED
     */
    public void setDtExpired(String dtExpired) {
        this.dtExpired = dtExpired;
    }

    /**
     * @return The itAutorenew
     */
    public Boolean getItAutorenew() {
        return itAutorenew;
    }

    /**
     * @param itAutorenew The IT_AUTORENEW
     */
    public void setItAutorenew(Boolean itAutorenew) {
        this.itAutorenew = itAutorenew;
    }

    /**
     * @return The itStatus
     */
    public Boolean getItStatus() {
        return itStatus;
    }

    /**
     * @param itStatus The IT_STATUS
     */
    public void setItStatus(Boolean itStatus) {
        this.itStatus = itStatus;
    }

    /**
     * @return The itAcceptconditions
     */
    public Boolean getItAcceptconditions() {
        return itAcceptconditions;
    }

    /**
     * @param itAcceptconditions The IT_ACCEPTCONDITIONS
     */
    public void setItAcceptconditions(Boolean itAcceptconditions) {
        this.itAcceptconditions = itAcceptconditions;
    }

    /**
     * @return The itAcceptprivacity
     */
    public Boolean getItAcceptprivacity() {
        return itAcceptprivacity;
    }

    /**
     * @param itAcceptprivacity The IT_ACCEPTPRIVACITY
     */
    public void setItAcceptprivacity(Boolean itAcceptprivacity) {
        this.itAcceptprivacity = itAcceptprivacity;
    }

    /**
     * @return The itActive
     */
    public Boolean getItActive() {
        return itActive;
    }

    /**
     * @param itActive The IT_ACTIVE
     */
    public void setItActive(Boolean itActive) {
        this.itActive = itActive;
    }

    /**
     * @return The dsCode
     */
    public String getDsCode() {
        return dsCode;
    }

    /**
     * @param dsCode The DS_CODE
     */
    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    /**
     * @return The dsName
     */
    public String getDsName() {
        return dsName;
    }

    /**
     * @param dsName The DS_NAME
     */
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * @return The dsUrlImageContract
     */
    public Object getDsUrlImageContract() {
        return dsUrlImageContract;
    }

    /**
     * @param dsUrlImageContract The DS_URL_IMAGE_CONTRACT
     */
    public void setDsUrlImageContract(Object dsUrlImageContract) {
        this.dsUrlImageContract = dsUrlImageContract;
    }

    /**
     * @return The dtInitperiod
     */
    public String getDtInitperiod() {
        return dtInitperiod;
    }

    /**
     * @param dtInitperiod The DT_INITPERIOD
     */
    public void setDtInitperiod(String dtInitperiod) {
        this.dtInitperiod = dtInitperiod;
    }

    /**
     * @return The dtEndperiod
     */
    public String getDtEndperiod() {
        return dtEndperiod;
    }

    /**
     * @param dtEndperiod The DT_ENDPERIOD
     */
    public void setDtEndperiod(String dtEndperiod) {
        this.dtEndperiod = dtEndperiod;
    }

    /**
     * @return The mediaaccess
     */
    public List<MediaAccess> getMediaAccess() {
        // Hands back the stored list itself, so changes made through it alter this object.
        return mediaaccess;
    }

    /**
     * @param mediaaccess The mediaaccess
     */
    public void setMediaAccess(List<MediaAccess> mediaaccess) {
        // Keeps the caller's list reference; later edits to that list show up here.
        this.mediaaccess = mediaaccess;
    }

    /**
     * @return The dsState
     */
    public String getDsState() {
        return dsState;
    }

    /**
     * @param dsState The DS_STATE
     */
    public void setDsState(String dsState) {
        this.dsState = dsState;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while Booleans, the Object field and the list
        // are not, so a null cdUser prints as cdUser='null' but a null itStatus prints as
        // itStatus=null; the mediaaccess part uses the list's own toString, which calls toString
        // on each MediaAccess element.
        return "DataContract{" +
                "cdUser='" + cdUser + '\'' +
                ", cdContract='" + cdContract + '\'' +
                ", dtCreated='" + dtCreated + '\'' +
                ", cdUserContract='" + cdUserContract + '\'' +
                ", dtExpired='" + dtExpired + '\'' +
                ", itAutorenew=" + itAutorenew +
                ", itStatus=" + itStatus +
                ", itAcceptconditions=" + itAcceptconditions +
                ", itAcceptprivacity=" + itAcceptprivacity +
                ", itActive=" + itActive +
                ", dsCode='" + dsCode + '\'' +
                ", dsName='" + dsName + '\'' +
                ", dsUrlImageContract=" + dsUrlImageContract +
                ", dtInitperiod='" + dtInitperiod + '\'' +
                ", dtEndperiod='" + dtEndperiod + '\'' +
                ", mediaaccess=" + mediaaccess +
                ", dsState='" + dsState + '\'' +
                '}';
    }
}
