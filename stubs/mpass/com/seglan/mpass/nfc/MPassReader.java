// Stand-in for the MPass NFC reader library's MPassReader (com.seglan.mpass, not served by the registry).
package com.seglan.mpass.nfc;

import com.seglan.mpass.listeners.IMPassListener;

/** Where MPass reports the tags it reads. */
public class MPassReader {
    private final IMPassListener listener;
    private final String key;

    /** @param key the app passes ""; what the library does with other values is not known here */
    public MPassReader(IMPassListener listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    public IMPassListener getListener() {
        return listener;
    }
}
