package es.renletia.emtingsdk.activities.contactless.webservice.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the card add and delete calls (POST v3/bicimad/userdata/update/): "00" is success.
 */
public class ResponseDeleteContactLessCard {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private DataDeleteBodyContactLessCard data;

    public String getCode() {
        return code;
    }

    public DataDeleteBodyContactLessCard getData() {
        return data;
    }
}
