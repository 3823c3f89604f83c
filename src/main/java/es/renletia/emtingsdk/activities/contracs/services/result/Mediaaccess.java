/*
 * Gson model for one element of the mediaaccess list held by DataContractGetUserContactLessCards,
 * mapping twelve upper-case JSON keys to fields with plain getters and setters. No field is
 * derived or checked against another; values stay as parsed until a setter replaces them.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mediaaccess {

    @SerializedName("CD_USER_CONTRACT")
    @Expose
    private String cdUserContract;
    /**
     * Period bounds are kept as the raw JSON strings; nothing here parses or compares them, so
     * format handling belongs to callers.
     */
    @SerializedName("DT_INITPERIOD")
    @Expose
    private String dtInitperiod;
    @SerializedName("DT_ENDPERIOD")
    @Expose
    private String dtEndperiod;
    @SerializedName("CD_MEDIA_ACCESS")
    @Expose
    private String cdMediaAccess;
    /**
     * Boxed Integer fields stay null when the key is absent or null; a JSON value such as 10 or
     * "10" gives 10, while a fractional value like 2.5 makes Gson fail the parse.
     */
    @SerializedName("NM_UNITS_TOT")
    @Expose
    private Integer nmUnitsTot;
    @SerializedName("NM_UNITS_CONSUMED")
    @Expose
    private Integer nmUnitsConsumed;
    @SerializedName("NM_MAX_UNITS")
    @Expose
    private Integer nmMaxUnits;
    /**
     * Boolean from JSON true or false; a quoted string is read with Boolean.parseBoolean, so any
     * text other than true in any case gives false.
     */
    @SerializedName("IT_ALLOW_OVERUSE")
    @Expose
    private Boolean itAllowOveruse;
    @SerializedName("IT_MODE_PAYMENT_OVERUSE")
    @Expose
    private String itModePaymentOveruse;
    @SerializedName("IT_MODE_CONSUM_OVERUSE")
    @Expose
    private String itModeConsumOveruse;
    /**
     * Typed Object, so Gson's default mapping applies: a JSON number becomes a Double (5 reads as
     * 5.0), a string a String, an object a map; callers must check the runtime type before
     * casting.
     */
    @SerializedName("NM_PORC_OVERUSE")
    @Expose
    private Object nmPorcOveruse;
    @SerializedName("NM_UNITS_OVERUSE")
    @Expose
    private Integer nmUnitsOveruse;

    public String getCdUserContract() {
        return cdUserContract;
    }

    public void setCdUserContract(String cdUserContract) {
        this.cdUserContract = cdUserContract;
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

    public String getCdMediaAccess() {
        return cdMediaAccess;
    }

    public void setCdMediaAccess(String cdMediaAccess) {
        this.cdMediaAccess = cdMediaAccess;
    }

    public Integer getNmUnitsTot() {
        return nmUnitsTot;
    }

    public void setNmUnitsTot(Integer nmUnitsTot) {
        this.nmUnitsTot = nmUnitsTot;
    }

    public Integer getNmUnitsConsumed() {
        return nmUnitsConsumed;
    }

    public void setNmUnitsConsumed(Integer nmUnitsConsumed) {
        this.nmUnitsConsumed = nmUnitsConsumed;
    }

    public Integer getNmMaxUnits() {
        return nmMaxUnits;
    }

    public void setNmMaxUnits(Integer nmMaxUnits) {
        this.nmMaxUnits = nmMaxUnits;
    }

    public Boolean getItAllowOveruse() {
        return itAllowOveruse;
    }

    public void setItAllowOveruse(Boolean itAllowOveruse) {
        this.itAllowOveruse = itAllowOveruse;
    }

    public String getItModePaymentOveruse() {
        return itModePaymentOveruse;
    }

    public void setItModePaymentOveruse(String itModePaymentOveruse) {
        this.itModePaymentOveruse = itModePaymentOveruse;
    }

    public String getItModeConsumOveruse() {
        return itModeConsumOveruse;
    }

    public void setItModeConsumOveruse(String itModeConsumOveruse) {
        this.itModeConsumOveruse = itModeConsumOveruse;
    }

    public Object getNmPorcOveruse() {
        return nmPorcOveruse;
    }

    public void setNmPorcOveruse(Object nmPorcOveruse) {
        this.nmPorcOveruse = nmPorcOveruse;
    }

    public Integer getNmUnitsOveruse() {
        return nmUnitsOveruse;
    }

    public void setNmUnitsOveruse(Integer nmUnitsOveruse) {
        this.nmUnitsOveruse = nmUnitsOveruse;
    }

}
