package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the BiciMAD user lookup (v1/bicimad/userdata/): code, message and the user's
 * entries, of which the first is used.
 */
public class CheckValidUserResponse {

    private String code;
    private String description;
    private List<CheckValidUserDataResponse> data = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<CheckValidUserDataResponse> getdata() {
        return data;
    }
}
