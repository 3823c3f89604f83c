/*
 * Gson model holding the "suscriptions" JSON array as a list of Subscription; the getter returns
 * that same list unchanged.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("suscriptions")
    @Expose
    private List<Subscription> subscriptions;

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }
}
