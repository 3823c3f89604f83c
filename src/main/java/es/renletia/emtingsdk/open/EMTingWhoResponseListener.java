/*
 * Callback delivering a WhoResponse on success, or an EMTingListenerResponse on failure.
 */
package es.renletia.emtingsdk.open;

import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;

public interface EMTingWhoResponseListener {

    void onSuccess(WhoResponse whoResponse);

    void onError(EMTingListenerResponse errorCatch);
}
