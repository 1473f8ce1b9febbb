// Base64 and hex helpers of the MIME and header codecs.
package VelnoDex;

final class Base64Codec {

	private Base64Codec() {
	}

	// The byte written as two hex digits at data[offset]; 0 if they are missing or not hex.
	static byte parseHexByte(byte[] data, int offset) {
		if (offset + 1 >= data.length)
			return 0;
		int high = Character.digit(data[offset], 16);
		int low = Character.digit(data[offset + 1], 16);
		if (high < 0 || low < 0)
			return 0;
		return (byte) ((high << 4) | low);
	}
}
