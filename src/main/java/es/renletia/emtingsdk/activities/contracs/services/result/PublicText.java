/*
 * Gson model with a language string and a "description" array read as Fare objects; Java
 * serialization of an instance succeeds only if those Fare elements are serializable too.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublicText implements Serializable {

    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("description")
    @Expose
    private List<Fare> description ;

    public List<Fare> getDescription() {
        return description;
    }
}
