/*
 * Packs a command buffer (instruction byte, then data) into an APDU with class 0x90 and zero P1,
 * P2 and Le, and reorders a card reply so its last byte leads.
 */
package com.renletia.emt.nfcold;

public class APDUwrap {

	private static final byte CLA = (byte) 0x90;
	private static final byte INS = (byte) 0x00;
	private static final byte P1 = (byte) 0x00;
	private static final byte P2 = (byte) 0x00;
	private static final byte LE = (byte) 0x00;

	public static byte[] buildAPDU(byte[] data) {
		byte[] apdu = null;

		if (data.length > 1) {
			// 5 header bytes, the data without its instruction byte, then Le: input {5A,01,02}
			// gives 8 bytes with Lc 2.
			apdu = new byte[5 + 1 + data.length - 1];

			apdu[0] = CLA;
			apdu[1] = data[0];
			apdu[2] = P1;
			apdu[3] = P2;
			apdu[4] = (byte) (data.length - 1);

			System.arraycopy(data, 1, apdu, 5, data.length - 1);
			apdu[5 + data.length - 1] = LE;

		} else {
			apdu = new byte[] { CLA, data[0], P1, P2, LE };
		}

		return apdu;
	}

	public static byte[] parseResponse(byte[] data) {
		byte[] response = new byte[data.length - 1];

		// El ultimo byte (estado) pasa al principio
		response[0] = data[data.length - 1];
		// Copies all but the last two bytes after it: {A,B,91,00} becomes {00,A,B}; the input
		// needs two or more bytes.
		System.arraycopy(data, 0, response, 1, data.length - 2);

		return response;
	}
}
