package es.renletia.emtingsdk.notifications.APIOperations.RequestObjects;

/**
 * Body of the user channel subscribe and unsubscribe calls (emting/api/1/userchannel).
 */
public class CheckUserRequest {
    private String applicationId;
    private String userId;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
