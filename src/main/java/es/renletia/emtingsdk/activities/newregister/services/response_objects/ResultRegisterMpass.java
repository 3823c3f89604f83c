/*
 * Holds the status, code and description of a register response, filled by Gson from lower-case
 * keys and read through getters only.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.SerializedName;

public class ResultRegisterMpass {

    @SerializedName("status")
    protected String status;

    @SerializedName("code")
    protected String code;

    @SerializedName("description")
    protected String description;


    public String getStatus() {
        return this.status;
    }

    public boolean isStatusOk() {
        // Case-sensitive, so only exactly OK counts; ok or a null status gives false.
        return this.status != null && this.status.equals("OK");
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

}
