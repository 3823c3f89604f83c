package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the user's contract and card data (GET v3/bicimad/userdata/): code and the data,
 * whose rfid list holds the user's cards.
 */
public class ResultGetUserContactLessCards {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("data")
    @Expose
    private DataGetUserContactLessCards data;

    public String getCode() {
        return code;
    }

    public DataGetUserContactLessCards getData() {
        return data;
    }
}
