/*
 * Wallet callback with success and error messages, plus a separate notice that the wallet was
 * closed.
 */
package es.renletia.emtingsdk.open;

public interface EMTingWalletDetailListener {

    void onSuccess(EMTingListenerResponse message);

    void onError(EMTingListenerResponse errorMessage);

    void onWalletWasClosed();
}
