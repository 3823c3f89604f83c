/*
 * Checks NFC presence and state by fetching the default adapter on every call, so results follow
 * the current device setting.
 */
package es.renletia.emtingsdk.activities.contactless.utils;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NFCDetector {

    private Context context;

    public NFCDetector(Context context){
        this.context=context;
    }

    public boolean hasNFC(){
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        return nfcAdapter != null;
    }

    public boolean isNFCEnabled(){
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        // False when no adapter exists, whatever the setting.
        return !(nfcAdapter == null || !nfcAdapter.isEnabled());
    }

}
