package es.renletia.emtingsdk.activities.newregister.services.response_objects;

/**
 * Response of the contract change (v3/bicimad/userdata/update/) and of the profile update
 * (v2/core/identity/register): a code and its message.
 */
public class AddUserMpassSubscriptionResponse {

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
