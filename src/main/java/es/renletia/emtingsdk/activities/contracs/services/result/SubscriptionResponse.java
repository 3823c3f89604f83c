/*
 * Gson model of the subscriptions list reply. It has only getters, so Gson fills its fields from
 * the matching JSON keys.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the subscriptions list (GET v1/app/suscriptions): code, message and the list.
 */
public class SubscriptionResponse {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The JSON key "description" holds the message text.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }
}
