/*
 * NFC callback covering read/write success or failure, plus three device states: no NFC hardware,
 * NFC disabled, NFC enabled.
 */
package es.renletia.emtingsdk.open;

public interface EMTingNFCListener {

    void onSuccessReadWrite(EMTingListenerResponse message);

    void onErrorReadWrite(EMTingListenerResponse message);

    void deviceDoesNotHaveNFC();

    void hasNotEnableNFC();

    void hasEnableNFC();
}
