package com.renletia.emt.helpers;

import com.renletia.emt.nfcold.Toolbox;

/**
 * Hex text to and from bytes for NFC commands and answers, in upper case ("AF", "00").
 */
public class NfcHelper {

    public static String byteArrayToHexString(byte[] bytes) {
        return Toolbox.bytetoHexa(bytes);
    }

    public static byte[] hexStringToByteArray(String hex) {
        return Toolbox.hexaToByte(hex);
    }
}
