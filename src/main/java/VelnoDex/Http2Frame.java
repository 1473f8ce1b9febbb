// Writes the 9-byte HTTP/2 frame header (RFC 7540 section 4.1) in front of a payload.
package VelnoDex;

final class Http2Frame {
	static final int DATA = 0x0;
	static final int HEADERS = 0x1;
	static final int SETTINGS = 0x4;
	static final int WINDOW_UPDATE = 0x8;

	private Http2Frame() {
	}

	static byte[] build(int type, int flags, int streamId, byte[] payload, int offset, int length) {
		byte[] frame = new byte[9 + length];
		frame[0] = (byte) (length >>> 16);
		frame[1] = (byte) (length >>> 8);
		frame[2] = (byte) length;
		frame[3] = (byte) type;
		frame[4] = (byte) flags;
		frame[5] = (byte) ((streamId >>> 24) & 0x7f);
		frame[6] = (byte) (streamId >>> 16);
		frame[7] = (byte) (streamId >>> 8);
		frame[8] = (byte) streamId;
		System.arraycopy(payload, offset, frame, 9, length);
		return frame;
	}
}
