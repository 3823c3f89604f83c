/*
 * Gson model of one card entry in the rfid list of a contract-change body. Its fields are set
 * through the setters before the body is serialized, and toString prints all three values.
 */
package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of a contract change: its type ("TTP", ...), its code and the action ("suscribe",
 * "unsuscribe").
 */
public class Rfid {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("action")
    @Expose
    private String action;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The card code is part of this text, while the request classes' toStringRF leaves the whole
     * rfid list out of theirs.
     */
    @Override
    public String toString() {
        return "Rfid{" +
                "type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
