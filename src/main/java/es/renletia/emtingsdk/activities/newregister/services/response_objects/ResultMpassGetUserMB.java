package es.renletia.emtingsdk.activities.newregister.services.response_objects;

/**
 * Response of the MPass user data lookup (v2/v3 bicimad/userdata/): code, message and the user's
 * data.
 */
public class ResultMpassGetUserMB {

    private String code;
    private String description;
    private DataUserMpass data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public DataUserMpass getData() {
        return data;
    }
}
