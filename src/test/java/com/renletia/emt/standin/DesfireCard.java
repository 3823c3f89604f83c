package com.renletia.emt.standin;

import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a MIFARE DESFire transport card held to the phone: its UID and its applications
 * (AID → data file 1), answering native DESFire commands wrapped in ISO 7816 APDUs (CLA 90) as the
 * card does: GetVersion (60, then AF for each further frame), SelectApplication (5A), ReadData
 * (BD). Answers end with 91 and the status (00 done, AF more frames, A0 no such application, F0 no
 * such file, 1C unknown command). Robolectric's IsoDep reaches it through ShadowDesfireIsoDep.
 */
public final class DesfireCard {
    private static final Map<String, DesfireCard> held = new ConcurrentHashMap<>();

    private final byte[] uid;
    private final Map<String, byte[]> applications;
    private String selected;
    private int versionFrame;

    private DesfireCard(byte[] uid, Map<String, byte[]> applications) {
        this.uid = uid;
        this.applications = applications;
    }

    /** Holds a card with this UID and these applications (AID hex → file 1) to the phone; returns its tag. */
    public static Tag hold(String uidHex, Map<String, byte[]> applications) {
        DesfireCard card = new DesfireCard(hex(uidHex), applications);
        held.put(uidHex.toUpperCase(), card);
        return Tag.createMockTag(card.uid, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
    }

    static DesfireCard at(Tag tag) {
        return tag == null ? null : held.get(toHex(tag.getId()));
    }

    synchronized byte[] transceive(byte[] apdu) {
        byte command = apdu[1];
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)) : new byte[0];
        switch (command) {
            case 0x60:
                versionFrame = 0;
                return version();
            case (byte) 0xAF:
                return version();
            case 0x5A:
                String aid = toHex(data);
                if (!applications.containsKey(aid)) {
                    return status(0xA0);
                }
                selected = aid;
                return status(0x00);
            case (byte) 0xBD:
                if (selected == null || data[0] != 1) {
                    return status(0xF0);
                }
                return answer(applications.get(selected), 0x00);
            default:
                return status(0x1C);
        }
    }

    /** Three frames: hardware and software versions (vendor 04, DESFire EV1), then UID, batch and date. */
    private byte[] version() {
        switch (versionFrame++) {
            case 0:
                return answer(hex("04010101001805"), 0xAF);
            case 1:
                return answer(hex("04010101001805"), 0xAF);
            default:
                ByteArrayOutputStream last = new ByteArrayOutputStream();
                last.writeBytes(uid);
                last.writeBytes(hex("BA4C2A0B001523"));
                return answer(last.toByteArray(), 0x00);
        }
    }

    private static byte[] answer(byte[] data, int status) {
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) 0x91;
        out[data.length + 1] = (byte) status;
        return out;
    }

    private static byte[] status(int status) {
        return answer(new byte[0], status);
    }

    static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
