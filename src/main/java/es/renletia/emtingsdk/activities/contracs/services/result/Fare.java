package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One fare line of a subscription's public text: name, amount as shown, type (0 and 1 show an
 * info or check icon) and the tooltip description.
 */
public class Fare implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("description")
    @Expose
    private String description;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
