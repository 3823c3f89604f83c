/*
 * Holds one media-access entry of a user contract read from JSON. Gson fills each field from its
 * upper-case key, and the getters and setters read or replace the values without checks. Counts
 * and limits are Integer wrappers and the overuse flag is a Boolean, so any absent key leaves null
 * rather than zero or false. No value is derived here, and any comparison of units is left to
 * callers.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaAccess {

    @SerializedName("CD_USER_CONTRACT")
    @Expose
    private String cdUserContract;
    @SerializedName("DT_INITPERIOD")
    @Expose
    private String dtInitperiod;
    @SerializedName("CD_MEDIA_ACCESS")
    @Expose
    private String cdMediaAccess;
    /**
     * Integer wrappers, so a missing NM_UNITS_TOT or NM_UNITS_CONSUMED is null. An expression such
     * as getNmUnitsTot() - getNmUnitsConsumed() then throws NullPointerException on unboxing
     * unless both are checked first; with 10 and 3 it gives 7.
     */
    @SerializedName("NM_UNITS_TOT")
    @Expose
    private Integer nmUnitsTot;
    @SerializedName("NM_UNITS_CONSUMED")
    @Expose
    private Integer nmUnitsConsumed;
    @SerializedName("CD_OPERATOR")
    @Expose
    private String cdOperator;
    @SerializedName("NM_MAX_UNITS")
    @Expose
    private Integer nmMaxUnits;
    @SerializedName("NM_FARE_OVER_CONTRACT")
    @Expose
    private Integer nmFareOverContract;
    /**
     * Boolean wrapper, null when IT_ALLOW_OVERUSE is absent. The two overuse mode fields after it
     * are free text, with no set of allowed values enforced here.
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

    public String getCdOperator() {
        return cdOperator;
    }

    public void setCdOperator(String cdOperator) {
        this.cdOperator = cdOperator;
    }

    public Integer getNmMaxUnits() {
        return nmMaxUnits;
    }

    public void setNmMaxUnits(Integer nmMaxUnits) {
        this.nmMaxUnits = nmMaxUnits;
    }

    public Integer getNmFareOverContract() {
        return nmFareOverContract;
    }

    public void setNmFareOverContract(Integer nmFareOverContract) {
        this.nmFareOverContract = nmFareOverContract;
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

}
