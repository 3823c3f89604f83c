/*
 * Holds one subscription offer parsed from JSON by Gson, and each @SerializedName key must match
 * the server's key exactly. Dates arrive as strings, and each getter call turns them into Date
 * objects or reformatted strings without caching the result. When the server sends the CALCULATE
 * marker, getDateTo works the end date out from getDateFrom, period and units, so those three must
 * be filled in for that case.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.DateExtensions;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Subscription implements Serializable {

    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;
    @SerializedName("availableTo")
    @Expose
    private String availableTo;
    @SerializedName("dateFrom")
    @Expose
    private String dateFrom;
    @SerializedName("dateTo")
    @Expose
    private String dateTo;
    @SerializedName("fareBase")
    @Expose
    private Long fareBase;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key suscriptionId differs from the field name, so renaming the field is harmless
     * but changing the key stops this value from being read.
     */
    @SerializedName("suscriptionId")
    @Expose
    private String subscriptionID;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("units")
    @Expose
    private Integer units;
    @SerializedName("promoSpecial")
    @Expose
    private Long promoSpecial;
    @SerializedName("bonusTTP")
    @Expose
    private Boolean isBonusTTPAvailable;
    @SerializedName("bonusTTPDiscount")
    @Expose
    private Long bonusTTPDiscount;
    @SerializedName("mediaAccess")
    @Expose
    private String mediaAccess;
    @SerializedName("renovable")
    @Expose
    private Boolean renewable;

    /**
     * Stays null when the key is missing from the JSON, so callers must check it before indexing
     * into it.
     */
    @SerializedName("publicText")
    @Expose
    private List<PublicText> publicText = null;

    @SerializedName("imcompatibility")
    @Expose
    private List<String> incompatibility = null;

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public List<PublicText> getPublicText() {
        return publicText;
    }

    public Long getBonusTTPDiscount() {
        return bonusTTPDiscount;
    }

    /**
     * Wrapper types like this Boolean come back null when the key was missing, so unboxing them
     * needs a null check.
     */
    public Boolean getIsBonusTTPAvailable() {
        return isBonusTTPAvailable;
    }

    public Long getFareBase() {
        return fareBase;
    }

    public String getName() {
        return name;
    }

    public Long getPromoSpecial() {
        return promoSpecial;
    }

    public Boolean isRenewable() {
        return renewable;
    }

    /**
     * Each call parses availableFrom again with a new DateExtensions and leaves the stored string
     * unchanged.
     */
    public Date getAvailableFrom() {
        DateExtensions dateExtensions = new DateExtensions ();
        return dateExtensions.toDate(availableFrom);
    }

    public Date getAvailableTo() {
        DateExtensions dateExtensions = new DateExtensions ();
        return dateExtensions.toDate(availableTo);
    }

    /**
     * The marker CURRENTDATE gives the present moment in yyyy-MM-dd'T'HH:mm:ss form, and any other
     * value goes through the SDK singleton's reformatting. dateFrom must be non-null when this is
     * called.
     */
    public String getDateFrom() {
        if(dateFrom.equals("CURRENTDATE"))
            return new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss").format(new Date ());
        else {
            return EMTingSDK.getInstance ().getDateFormatGood (dateFrom);
        }
    }

    /**
     * CALCULATE gives an end date derived from the start, period and units; any other value is
     * reformatted the same way as in getDateFrom.
     */
    public String getDateTo() {
        if(dateTo.equals ("CALCULATE"))
            return calculateDateTo ();
        else {

            return EMTingSDK.getInstance ().getDateFormatGood (dateTo);
        }
    }

    /**
     * Example: period DAY with units 3 gives the start from getDateFrom plus three days, and MONTH
     * with units 1 gives one month after the start. Any other period returns null. The text is
     * whatever toString gives for the value DateExtensions returns.
     */
    private String calculateDateTo () {
        DateExtensions dateExtensions = new DateExtensions ();
        switch (period) {
            case "DAY":
                return dateExtensions.addDays(dateExtensions.toDate(getDateFrom ()), units).toString();
            case "MONTH":
                return dateExtensions.addMonths (dateExtensions.toDate (getDateFrom ()), units).toString ();
            default:
                return null;
        }
    }
}
