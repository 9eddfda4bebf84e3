package com.landarex.app.alipay;

/**
 * Standard Base64 alphabet with '=' padding. The encoder always pads its output to a multiple of 4
 * characters, and the decoder requires that.
 */
public final class Base64 {

	private static char PAD = '=';
	/**
	 * Holds -1 for any ASCII character outside the alphabet. '=' also maps to -1, so it is caught
	 * by isPadChar, not isBase64Char.
	 */
	private static byte[] DECODE_TABLE = new byte[128];
	private static char[] ENCODE_TABLE = new char[64];
	private static boolean isPadChar(char c) {
		return (c == PAD);
	}

	private static boolean isBase64Char(char c) {
		// The c < 128 test must come first, or a non-ASCII char would index past the 128-entry
		// table.
		return (c < 128) && (DECODE_TABLE[c] != -1);
	}

	static {
		for (int i = 0; i < 128; i++) {
			DECODE_TABLE[i] = -1;
		}
		for (int i = 'Z'; i >= 'A'; i--)
			DECODE_TABLE[i] = (byte) (i - 'A');
		for (int i = 'z'; i >= 'a'; i--)
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		for (int i = '9'; i >= '0'; i--)
			DECODE_TABLE[i] = (byte) (i - '0' + 52);

		DECODE_TABLE['+'] = 62;
		DECODE_TABLE['/'] = 63;

		for (int i = 0; i <= 25; i++)
			ENCODE_TABLE[i] = (char) ('A' + i);
		for (int i = 26, j = 0; i <= 51; i++, j++)
			ENCODE_TABLE[i] = (char) ('a' + j);
		for (int i = 52, j = 0; i <= 61; i++, j++)
			ENCODE_TABLE[i] = (char) ('0' + j);
		ENCODE_TABLE[62] = '+';
		ENCODE_TABLE[63] = '/';

	}

	/**
	 * Encodes binary data into Base64
	 * 
	 * @param binaryData
	 *            Array containing binaryData
	 * @return Encoded Base64 string
	 */
	public static String encode(byte[] binaryData) {

		if (binaryData == null) {
			return null;
		}

		int lengthDataBits = binaryData.length * 8;
		if (lengthDataBits == 0) {
			return "";
		}

		// The leftover is always 0, 8 or 16 bits. For example, 5 bytes is 40 bits: one full
		// triplet plus 16 bits, giving 8 characters ending in one '='.
		int fewerThan24bits = lengthDataBits % 24;
		int numberTriplets = lengthDataBits / 24;
		char encodedData[] = null;

		if (fewerThan24bits != 0) {
			// data not divisible by 24 bit
			encodedData = new char[(numberTriplets + 1) * 4];
		} else {
			// data divisible by 24 bit
			encodedData = new char[numberTriplets * 4];
		}

		byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

		int encodedIndex = 0;
		int dataIndex = 0;
		int i = 0;

		for (i = 0; i < numberTriplets; i++) {
			b1 = binaryData[dataIndex++];
			b2 = binaryData[dataIndex++];
			b3 = binaryData[dataIndex++];

			l = (byte) (b2 & 0x0f);
			k = (byte) (b1 & 0x03);

			// Java's >> sign-extends a negative byte, and the XOR clears the copied sign bits. For
			// example, (byte)0xF0 >> 2 gives 0xFC, and ^ 0xC0 gives 0x3C (60), the same as an
			// unsigned shift.
			byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
			byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
			byte val3 = ((b3 & SIGN) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

			encodedData[encodedIndex++] = ENCODE_TABLE[val1];
			// The low 2 bits of b1 become the top of the second 6-bit group, above b2's high
			// nibble.
			encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
			encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
			encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
		}

		// form integral number of 6-bit groups
		if (fewerThan24bits == 8) {
			b1 = binaryData[dataIndex];
			k = (byte) (b1 & 0x03);
			byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
			encodedData[encodedIndex++] = ENCODE_TABLE[val1];
			encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
			encodedData[encodedIndex++] = PAD;
			encodedData[encodedIndex++] = PAD;
		} else if (fewerThan24bits == 16) {
			b1 = binaryData[dataIndex];
			b2 = binaryData[dataIndex + 1];
			l = (byte) (b2 & 0x0f);
			k = (byte) (b1 & 0x03);

			byte val1 = ((b1 & SIGN) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
			byte val2 = ((b2 & SIGN) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

			encodedData[encodedIndex++] = ENCODE_TABLE[val1];
			encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
			encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
			encodedData[encodedIndex++] = PAD;
		}

		return new String(encodedData);
	}

	/**
	 * Decodes Base64 data into octects
	 * 
	 * @param encoded
	 *            String containing Base64 data
	 * @return Array containind decoded data.
	 */
	public static byte[] decode(String encoded) {

		if (encoded == null) {
			return null;
		}

		// Whitespace is compacted in place in this copy. Characters past len are stale and never
		// read.
		char[] base64Data = encoded.toCharArray();
		// remove white spaces
		int len = removeWhiteSpace(base64Data);

		// Unpadded input, or input of any length that is not a multiple of 4 after whitespace is
		// removed, yields null.
		if (len % 4 != 0) {
			return null;// should be divisible by four
		}

		int numberQuadruple = (len / 4);

		if (numberQuadruple == 0) {
			return new byte[0];
		}

		// This is sized for 3 bytes per quadruple. The padded branches copy into a shorter array.
		byte temp[] = new byte[numberQuadruple * 3];

		char d1 = 0, d2 = 0, d3 = 0, d4 = 0;

		int i = 0;
		int encodedIndex = 0;
		int dataIndex = 0;
		int temp2 = 0;

		// The last quadruple is left out of this loop because only it may carry padding.
		for (i = 0; i < numberQuadruple - 1; i++) {
			temp2 = 0;
			if (!isBase64Char(d1 = base64Data[dataIndex++]) || !isBase64Char(d2 = base64Data[dataIndex++])
				|| !isBase64Char(d3 = base64Data[dataIndex++]) || !isBase64Char(d4 = base64Data[dataIndex++]))
				return null;// if found "no data" just return null

			byte b1 = DECODE_TABLE[d1];
			byte b2 = DECODE_TABLE[d2];
			byte b3 = DECODE_TABLE[d3];
			byte b4 = DECODE_TABLE[d4];

			temp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
			temp[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			temp[encodedIndex++] = (byte) (b3 << 6 | b4);
		}

		if (!isBase64Char(d1 = base64Data[dataIndex++]) || !isBase64Char(d2 = base64Data[dataIndex++])) {
			return null;// if found "no data" just return null
		}
		char d3_;
		char d4_;

		d3_ = base64Data[dataIndex++];
		d4_ = base64Data[dataIndex++];

		if (!isBase64Char(d3_) || !isBase64Char(d4_)) {// Check if they are PAD characters
			if (isPadChar(d3_) && isPadChar(d4_)) { // Two PAD e.g. 3c[Pad][Pad]
				// With two pads, only the top 2 bits of d2 belong to the output. Nonzero low bits
				// make the input non-canonical.
				if ((DECODE_TABLE[d2] & 0xf) != 0)// last 4 bits should be zero
				{
					return null;
				}
				// After the loop, i is numberQuadruple - 1, so i * 3 equals encodedIndex.
				byte[] tmp = new byte[i * 3 + 1];
				System.arraycopy(temp, 0, tmp, 0, i * 3);
				tmp[encodedIndex] = (byte) (DECODE_TABLE[d1] << 2 | DECODE_TABLE[d2] >> 4);
				return tmp;
			} else if (!isPadChar(d3_) && isPadChar(d4_)) { // One PAD e.g. 3cQ[Pad]
				byte b1, b2, b3;
				b1 = DECODE_TABLE[d1];
				b2 = DECODE_TABLE[d2];
				b3 = DECODE_TABLE[d3_];
				if ((b3 & 3) != 0)// last 2 bits should be zero
				{
					return null;
				}
				byte[] tmp = new byte[i * 3 + 2];
				System.arraycopy(temp, 0, tmp, 0, i * 3);
				tmp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
				tmp[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
				return tmp;
			} else {
				return null; // an error like "3c[Pad]r", "3cdX", "3cXd", "3cXX" where X is non data
			}
		} else { // No PAD e.g 3cQl
			byte b1, b2, b3, b4;
			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];
			b3 = DECODE_TABLE[d3_];
			b4 = DECODE_TABLE[d4_];
			temp[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
			temp[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
			temp[encodedIndex++] = (byte) (b3 << 6 | b4);

		}
		return temp;
	}

	/**
	 * Remove WhiteSpace from MIME containing encoded Base64 data.
	 * 
	 * @param data
	 *            the char array of base64 data (with WS)
	 * @return the new length
	 */
	private static int removeWhiteSpace(char[] data) {
		if (data == null) {
			return 0;
		}
		// count characters that's not whitespace
		int newSize = 0;
		int len = data.length;
		for (int i = 0; i < len; i++) {
			if (!isWhiteSpace(data[i])) {
				data[newSize++] = data[i];
			}
		}
		return newSize;
	}

	private static boolean isWhiteSpace(char c) {
		// Only these four characters are skipped. Any other stray character fails the isBase64Char
		// check.
		return (c == ' ' || c == '\r' || c == '\n' || c == '\t');

	}

	/**
	 * This is the mask 0x80, used to test a byte's high (sign) bit.
	 */
	private static final int SIGN = -128;
}
