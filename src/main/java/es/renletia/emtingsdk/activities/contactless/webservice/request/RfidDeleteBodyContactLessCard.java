/*
 * Gson request body for one contactless card: only fields marked @Expose are written, under the
 * names given, and values are filled through the setters because the class has no getters.
 */
package es.renletia.emtingsdk.activities.contactless.webservice.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of an add or delete request: its type, its code and the action ("suscribe" or
 * "unsuscribe").
 */
public class RfidDeleteBodyContactLessCard {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("action")
    @Expose
    private String action;

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // Prints all three fields in quotes; a null field shows as the text null.
        return "RfidDeleteBodyContactLessCard{" +
                "type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
