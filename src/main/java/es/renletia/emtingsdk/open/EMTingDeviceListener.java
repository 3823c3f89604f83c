/*
 * Callback returning a DeviceRequest on success, or an EMTingListenerResponse describing the
 * failure.
 */
package es.renletia.emtingsdk.open;

import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceRequest;

public interface EMTingDeviceListener {

    void onSuccess(DeviceRequest setDeviceTokenResult);

    void onError(EMTingListenerResponse errorCatch);
}
