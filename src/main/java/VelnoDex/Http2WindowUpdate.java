// An HTTP/2 WINDOW_UPDATE frame (RFC 7540 section 6.9) for the whole connection (stream 0).
package VelnoDex;

class Http2WindowUpdate {
	private int increment = 0;

	// 1 to 2^31-1 bytes
	public void setIncrement(int increment) {
		if (increment <= 0)
			throw new AuthException(1002, "Invalid window size increment: " + increment);
		this.increment = increment;
	}

	public byte[] toBytes() {
		byte[] payload = new byte[] {(byte) (increment >>> 24), (byte) (increment >>> 16), (byte) (increment >>> 8), (byte) increment};
		return Http2Frame.build(Http2Frame.WINDOW_UPDATE, 0, 0, payload, 0, 4);
	}

	public String describe() {
		return "WindowSizeIncrement=" + increment;
	}
}
