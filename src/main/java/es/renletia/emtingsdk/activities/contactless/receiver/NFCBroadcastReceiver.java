package es.renletia.emtingsdk.activities.contactless.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * Registered for NfcAdapter.ACTION_ADAPTER_STATE_CHANGED. Tells the listener when the NFC adapter
 * has been switched on or off; the transient turning-on and turning-off states are not reported.
 */
public class NFCBroadcastReceiver extends BroadcastReceiver {

    public interface NFCListener {
        void onNFCStateChanged(boolean enabled);
    }

    private final NFCListener listener;

    public NFCBroadcastReceiver(NFCListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        if (state == NfcAdapter.STATE_ON) {
            listener.onNFCStateChanged(true);
        } else if (state == NfcAdapter.STATE_OFF) {
            listener.onNFCStateChanged(false);
        }
    }
}
