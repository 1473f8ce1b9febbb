/*
 * Sends a message framed by a two-byte big-endian length and reads back a reply with the same
 * framing, passing the reply bytes to a FrameListener. sendFramed and onDataIn share
 * remainingLength and headerBytesRead. sendFramed resets both. onDataIn first reads header bytes
 * into remainingLength, then forwards the body, counts it down and disconnects once the stated
 * length has arrived. Errors go to the listener, and the other session callbacks do nothing.
 */
package VelnoDex;

class LengthPrefixedChannel extends ProtocolSession {

	private FrameListener listener;
	private int remainingLength;
	private int headerBytesRead;

	public LengthPrefixedChannel(Object value, FrameListener value2) {
		super(null, value);
		listener = value2;
		remainingLength = 0;
		headerBytesRead = 0;
	}

	// Sends the data prefixed with its length as two big-endian bytes.
	public void sendFramed(byte[] data) {
		// Resetting here makes the next onDataIn read a fresh reply header.
		remainingLength = 0;
		headerBytesRead = 0;
		ByteStream stream = new ByteStream();
		stream.writeByte((byte)((data.length >> 8) & 0xFF));
		stream.writeByte((byte)(data.length & 0xFF));
		stream.writeBytes(data);
		send(stream.toByteArray());
	}

	@Override
	public void onConnected(int code, String message) {
	}

	@Override
	public void fireSSLStatus(String message) {
	}

	@Override
	public void fireSSLServerAuthentication(byte[] certEncoded, String certSubject,
			String certIssuer, String status, boolean[] accept) {
	}

	@Override
	public void onDataIn(byte[] data, boolean eof) {
		int offset = 0;
		// The reply starts with its length as two big-endian bytes.
		while (headerBytesRead < 2 && offset < data.length) {
			headerBytesRead++;
			// The first header byte is shifted by 8 and the second by 0, so the bytes 0x01 0x2C
			// give 300.
			remainingLength |= (data[offset] & 0xff) << ((2 - headerBytesRead) * 8);
			offset++;
		}
		// Body bytes are forwarded as each chunk arrives, so one reply can reach the listener in
		// several pieces; a chunk holding only header bytes forwards nothing.
		if (headerBytesRead == 2 && offset < data.length) {
			byte[] deliverData = data;
			// A copy is made only when header bytes were taken from this chunk; otherwise the
			// array goes through as it came.
			if (offset > 0) {
				deliverData = new byte[data.length - offset];
				NetUtil.arrayCopy(data, offset, deliverData, 0, deliverData.length);
			}
			listener.onFrame(deliverData, getRemoteHost(), getRemotePort()); 
			remainingLength -= deliverData.length;
			// A value of zero or below means every announced byte has been delivered, so the
			// session closes and any AuthException from disconnect is dropped.
			if (remainingLength <= 0) {
				try {
					disconnect(false, false);
				}
				catch (AuthException e) {
				}
			}
		}
	}

	@Override
	public void onDisconnected(int code, String message) {
	}

	@Override
	public void onError(int code, String message) {
		listener.onError(code, message);
	}

	@Override
	public void onReadyToSend() {
	}

}
