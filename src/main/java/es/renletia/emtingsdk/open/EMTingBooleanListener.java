/*
 * Callback reporting a boolean result, or an EMTingListenerResponse when the operation fails.
 */
package es.renletia.emtingsdk.open;

public interface EMTingBooleanListener {

    void onSuccess(boolean response);

    void onError(EMTingListenerResponse errorCatch);

}
