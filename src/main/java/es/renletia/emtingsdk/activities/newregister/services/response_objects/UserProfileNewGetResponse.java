package es.renletia.emtingsdk.activities.newregister.services.response_objects;

/**
 * Response of the profile lookup (GET v2/core/identity/register): code and the profile data.
 */
public class UserProfileNewGetResponse {

    private String code;
    private DataUserNewProfile data;

    public String getCode() {
        return code;
    }

    public DataUserNewProfile getData() {
        return data;
    }
}
