/*
 * Gson fills the suggestion list from the "suggestionsList" JSON key; getSuggestionsList returns
 * that list as is, or null if the key was absent.
 */
package es.renletia.emtingsdk.suggestion_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataGetSuggestions {

    public List<Suggestion> getSuggestionsList() {
        return suggestion;
    }

    @SerializedName("suggestionsList")
    @Expose
    private List<Suggestion> suggestion;
}
