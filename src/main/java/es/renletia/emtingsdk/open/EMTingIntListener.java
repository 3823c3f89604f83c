/*
 * Callback reporting an int result, or an EMTingListenerResponse on failure.
 */
package es.renletia.emtingsdk.open;

public interface EMTingIntListener {

    void onSuccess(int response);

    void onError(EMTingListenerResponse errorCatch);

}
