/*
 * Gson model of one subscription change entry. Callers fill it through the setters, and Gson
 * writes it inside the tiposSuscripcion list of RequestRegisterContractToMpassAlt.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subscription entry of a contract change, like TiposSuscripcion without a start date. The
 * JSON keys are the field names.
 */
public class TiposSuscripcionAlt {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("action")
    @Expose
    private String action;
    /**
     * This is a Boolean rather than a boolean, so it can stay null when never set. With its
     * default settings Gson then leaves the key out instead of writing false.
     */
    @SerializedName("autorenew")
    @Expose
    private Boolean autorenew;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Boolean getAutorenew() {
        return autorenew;
    }

    public void setAutorenew(Boolean autorenew) {
        this.autorenew = autorenew;
    }
}
