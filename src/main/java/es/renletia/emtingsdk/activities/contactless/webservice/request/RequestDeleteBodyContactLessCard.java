/*
 * Request body for deleting contactless cards: a user id plus a list of RFID entries, which Gson
 * maps to the JSON keys "userId" and "rfid".
 */
package es.renletia.emtingsdk.activities.contactless.webservice.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteBodyContactLessCard {

    @SerializedName("rfid")
    @Expose
    private List<RfidDeleteBodyContactLessCard> rfid;
    @SerializedName("userId")
    @Expose
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<RfidDeleteBodyContactLessCard> getRfid() {
        return rfid;
    }

    public void setRfid(List<RfidDeleteBodyContactLessCard> rfid) {
        this.rfid = rfid;
    }

    @Override
    public String toString() {
        return "RequestDeleteBodyContactLessCard{" +
                "userId='" + userId + '\'' +
                ", rfid=" + rfid +
                '}';
    }
}
