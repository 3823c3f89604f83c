/*
 * Callback delivering a UsersIDGetResponse on success, or an EMTingListenerResponse describing the
 * failure.
 */
package es.renletia.emtingsdk.open;

import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;

public interface EMTingUserResponseListener {

    void onSuccess(UsersIDGetResponse usersIDGetResponse);

    void onError(EMTingListenerResponse errorCatch);
}
