/*
 * General callback in which both success and failure arrive as EMTingListenerResponse objects.
 */
package es.renletia.emtingsdk.open;

public interface EMTingListener {

    void onSuccess(EMTingListenerResponse response);

    void onError(EMTingListenerResponse errorCatch);

}
