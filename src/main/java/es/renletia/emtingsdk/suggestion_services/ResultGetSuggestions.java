/*
 * Gson maps the response's "data" key into the one field here; getData returns null when the reply
 * lacks that key.
 */
package es.renletia.emtingsdk.suggestion_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the get suggestions service (v1/bicimad/getsuggestions/).
 */
public class ResultGetSuggestions {

    @SerializedName("data")
    @Expose
    private DataGetSuggestions data;

    public DataGetSuggestions getData() {
        return data;
    }
}
