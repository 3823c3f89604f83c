// Stand-in for the MPass NFC reader library, com.seglan.mpass (not served by the registry).
package com.seglan.mpass;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.seglan.mpass.commands.Command;
import com.seglan.mpass.mode.MPassMode;
import com.seglan.mpass.nfc.MPassReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The process's one NFC reader (Java callers: MPass.Companion.getInstance(), Kotlin ones:
 * MPass.getInstance()). In READER_WRITER mode the activity's NFC reader mode is on; each tag that
 * Android's NFC hands over is reported to the reader's listener by its id (upper-case hex, the
 * serial), and the commands the listener returns are run against the tag, in order.
 */
public final class MPass implements NfcAdapter.ReaderCallback {
    public static final Companion Companion = new Companion();
    private static MPass instance;

    private NfcAdapter adapter;
    private MPassReader reader;
    private String serial;
    private final List<String> uuids = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public MPass getInstance() {
            return MPass.getInstance();
        }
    }

    private MPass() {
    }

    public static synchronized MPass getInstance() {
        if (instance == null) {
            instance = new MPass();
        }
        return instance;
    }

    /** @throws Exception "NFC isn't supported" without an NFC adapter, "NFC isn't enabled" when it is off */
    public void initialize(Context context) throws Exception {
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(context);
        if (nfc == null) {
            throw new Exception("NFC isn't supported");
        }
        if (!nfc.isEnabled()) {
            throw new Exception("NFC isn't enabled");
        }
        adapter = nfc;
    }

    public synchronized void setMPassReader(MPassReader reader) {
        this.reader = reader;
    }

    /** Reads tags while the activity is resumed. @throws IllegalStateException before initialize */
    public void setMode(MPassMode mode, Activity activity) {
        if (adapter == null) {
            throw new IllegalStateException("MPass isn't initialized");
        }
        adapter.enableReaderMode(activity, this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    /** The ids of the tags read so far, oldest first. */
    public synchronized List<String> uuids() {
        return new ArrayList<>(uuids);
    }

    /** The id of the last tag read, or null. */
    public synchronized String getSerial() {
        return serial;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        StringBuilder hex = new StringBuilder();
        for (byte b : tag.getId()) {
            hex.append(String.format(Locale.ROOT, "%02X", b));
        }
        String uuid = hex.toString();
        MPassReader current;
        synchronized (this) {
            serial = uuid;
            uuids.add(uuid);
            current = reader;
        }
        if (current == null) {
            return;
        }
        List<Command> commands = current.getListener().notify(uuid);
        if (commands != null) {
            try {
                for (Command command : commands) {
                    command.execute(tag);
                }
            } catch (IOException e) {
                // the tag left the field: the remaining commands are dropped
            }
        }
    }
}
