/*
 * Feeds NFCBroadcastReceiver a full switch-on then switch-off run of adapter-state broadcasts and
 * checks which values its listener collects.
 */
package es.renletia.emtingsdk.activities.contactless.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.NfcAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contactless screens hear when NFC has been switched on or off, not the states in between. */
@RunWith(RobolectricTestRunner.class)
public class NFCBroadcastReceiverTest {

    @Test
    public void onlyTheFinalAdapterStatesReachTheListener() {
        List<Boolean> heard = new ArrayList<>();
        // heard::add is the listener, so every value the receiver passes on lands in the list, in
        // the order it was passed.
        NFCBroadcastReceiver receiver = new NFCBroadcastReceiver(heard::add);
        // The two TURNING states sit between the final ones, so a receiver that passed them on
        // would grow the list past two entries.
        for (int state : new int[]{NfcAdapter.STATE_TURNING_ON, NfcAdapter.STATE_ON, NfcAdapter.STATE_TURNING_OFF, NfcAdapter.STATE_OFF}) {
            receiver.onReceive(RuntimeEnvironment.getApplication(),
                    new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, state));
        }
        assertEquals(Arrays.asList(true, false), heard);
    }
}
