package com.renletia.emt.standin;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Robolectric's IsoDep, which answers canned bytes per IsoDep object, extended so that an IsoDep
 * of a tag from {@link DesfireCard#hold} passes its APDUs to that card. The app makes a new IsoDep
 * for each exchange (IsoDep.get), so the card has to be found through the tag. Registered for the
 * whole run in src/test/resources/robolectric.properties; other tags keep Robolectric's behaviour.
 */
@Implements(IsoDep.class)
public class ShadowDesfireIsoDep extends ShadowIsoDep {
    private Tag tag;

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        DesfireCard card = DesfireCard.at(tag);
        return card != null ? card.transceive(data) : super.transceive(data);
    }
}
