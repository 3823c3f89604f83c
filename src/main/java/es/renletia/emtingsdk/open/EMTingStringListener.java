/*
 * Callback reporting a String result, or an EMTingListenerResponse on failure.
 */
package es.renletia.emtingsdk.open;

public interface EMTingStringListener {

    void onSuccess(String response);

    void onError(EMTingListenerResponse errorCatch);

}
