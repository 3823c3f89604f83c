/*
 * Converts between hex text and byte arrays, reading either letter case and writing uppercase.
 */
package com.renletia.emt.nfcold;

public class Toolbox {
	public static byte[] hexaToByte(String hexa) {
		byte[] hexaToByte = new byte[hexa.length() / 2];
		byte[] textoAscii = hexa.getBytes();
		if ((hexa.length() % 2) != 0)
			return null;

		for (int j = 0; j < hexaToByte.length; j++) {
			hexaToByte[j] = (byte) (htobyte(textoAscii[2 * j]) << 4);
			hexaToByte[j] |= htobyte(textoAscii[(2 * j) + 1]);
		}

		return hexaToByte;
	}

	private static byte htobyte(byte HexaDigit) {
		// The digit string lists each letter twice, so the modulo maps both cases to one value:
		// 'a' sits at index 26 and yields 10.
		return (byte) ("0123456789ABCDEF0123456789abcdef".indexOf(HexaDigit) % 16);
	}

	private static char bytetoh(byte nibble) {
		char[] hexa = "0123456789ABCDEF".toCharArray();

		return hexa[(nibble)];
	}

	public static String bytetoHexa(byte[] bytes) {
		int i = 0;
		String texto = "";

		for (i = 0; i < bytes.length; i++) {
			// Masks after the shift because bytes are signed: 0xAB gives nibbles 10 and 11, so
			// "AB".
			texto += bytetoh((byte) ((bytes[i] >> 4) & 0x0F));
			texto += bytetoh((byte) (bytes[i] & 0x0F));
		}
		return texto;
	}
}
