/*
 * Converts between native DESFire commands and ISO 7816-4 wrapped APDUs. buildAPDU frames a
 * command byte plus data as CLA/INS/P1/P2/Lc/data/Le, and parseResponse turns the card's reply
 * back into native form with the status byte first.
 */
package com.renletia.emt.nfcmario;

public class APDUwrap {
    
    // CLA = 90 -> nativo
    private static final byte CLA = (byte) 0x90; // NATIVE
    // P1 P2 LE = 00 00 00
    private static final byte P1 = (byte) 0x00; // NATIVE
    private static final byte P2 = (byte) 0x00; // NATIVE
    private static final byte LE = (byte) 0x00; // NATIVE
    // VAR INS
    private static final byte INS = (byte) 0x00; // VAR

    /**
     * The first input byte becomes INS and the rest becomes the data field. For example,
     * {0x11,0x22,0x33} gives {0x90,0x11,0x00,0x00,0x02,0x22,0x33,0x00}.
     */
    public static byte[] buildAPDU(byte[] inData) {

        byte[] outData = null;

        if (inData.length > 1) {
            // Variable length
            outData = new byte[5+(inData.length-1)+1];
            outData[0] = CLA;
            outData[1] = inData[0];
            outData[2] = P1;
            outData[3] = P2;
            // The byte cast keeps only the low 8 bits, so Lc is correct only for data up to 255
            // bytes.
            outData[4] = (byte) (inData.length-1);

            System.arraycopy(inData, 1, outData, 5, inData.length-1);
            outData[5+(inData.length-1)+0] = LE;
            

        } else {
            // A one-byte command carries no data, so byte 4 is Le and no Lc is written. An empty
            // array also reaches this branch and throws at inData[0].
            outData = new byte[5];
            outData[0] = CLA;
            outData[1] = inData[0];
            outData[2] = P1;
            outData[3] = P2;
            outData[4] = LE;
        }
        
        return outData;
    }

    /**
     * Needs at least two bytes. The last byte moves to index 0 and the second-to-last is dropped,
     * so {0xAA,0xBB,0x91,0x00} becomes {0x00,0xAA,0xBB}.
     */
    public static byte[] parseResponse(byte[] inData) {

        // Incoming response: DDDDDDDDDDxxxxxx CC
        // Return:            CCDDDDDDDDDDxxxx
        byte[] outData = new byte[inData.length-1];
        
        outData[0] = inData[inData.length-1];
        System.arraycopy(inData, 0, outData, 1, inData.length-2);
        
        return outData;
    }
}
