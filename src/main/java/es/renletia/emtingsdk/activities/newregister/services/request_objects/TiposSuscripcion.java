/*
 * Describes one subscription type as five Gson-mapped fields whose JSON keys match the field
 * names, read and written through plain getters and setters with no checks.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TiposSuscripcion {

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
     * This is a boxed Boolean, so it is null when the JSON has no autorenew key. In that case,
     * unboxing getAutorenew into a boolean throws a NullPointerException.
     */
    @SerializedName("autorenew")
    @Expose
    private Boolean autorenew;
    /**
     * The start date stays a String exactly as received or set; no date parsing happens here.
     */
    @SerializedName("dateini")
    @Expose
    private String dateini;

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

    public String getDateini() {
        return dateini;
    }

    public void setDateini(String dateini) {
        this.dateini = dateini;
    }

    @Override
    public String toString() {
        return "TiposSuscripcion{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", action='" + action + '\'' +
                ", autorenew=" + autorenew +
                ", dateini='" + dateini + '\'' +
                '}';
    }
}
