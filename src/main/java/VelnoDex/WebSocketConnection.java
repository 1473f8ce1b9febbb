// The server side of one RFC 6455 WebSocket connection: the HTTP upgrade handshake, frames in and out, ping/pong and close.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class WebSocketConnection extends WSConnectionCore implements Cloneable {
	private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

	private final ByteArrayOutputStream input = new ByteArrayOutputStream();
	private final ByteArrayOutputStream message = new ByteArrayOutputStream();
	private boolean open = false;
	private boolean closeSent = false;
	private boolean closed = false;
	private int messageOpcode = 0;
	private int messageLength = 0;

	public WebSocketConnection(WebSocketServer owner, Socket socket, Object serverKey, String connectionId) {
		super(owner, socket, serverKey, connectionId);
	}

	private WebSocketServer server() {
		return (WebSocketServer) owner;
	}

	public int getMessageLength() {
		return messageLength;
	}

	public void setMessageLength(int value) {
		messageLength = value;
	}

	@Override
	public void onDataIn(byte[] data, boolean eof) {
		if (eof) {
			if (!closed)
				finish(1006, "Connection closed without a close frame.");
			return;
		}
		input.write(data, 0, data.length);
		if (!open)
			readHandshake();
		while (open && !closed && readFrame()) {
		}
	}

	private void readHandshake() {
		byte[] buf = input.toByteArray();
		int end = indexOf(buf, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
		if (end < 0) {
			if (buf.length > getMaxLineLength() * 8)
				refuse(431, "Request Header Fields Too Large");
			return;
		}
		input.reset();
		input.write(buf, end + 4, buf.length - end - 4);
		String request = new String(buf, 0, end, StandardCharsets.ISO_8859_1);
		String[] lines = request.split("\r\n");
		String[] first = lines[0].split(" ");
		String key = null, version = null, upgrade = "", connection = "", extensions = "";
		StringBuilder headers = new StringBuilder();
		for (int i = 1; i < lines.length; i++) {
			int c = lines[i].indexOf(':');
			if (c < 0)
				continue;
			headers.append(lines[i]).append("\r\n");
			String name = lines[i].substring(0, c).trim();
			String value = lines[i].substring(c + 1).trim();
			if (name.equalsIgnoreCase("Host")) host = value;
			else if (name.equalsIgnoreCase("Origin")) origin = value;
			else if (name.equalsIgnoreCase("Upgrade")) upgrade = value;
			else if (name.equalsIgnoreCase("Connection")) connection = value;
			else if (name.equalsIgnoreCase("Sec-WebSocket-Key")) key = value;
			else if (name.equalsIgnoreCase("Sec-WebSocket-Version")) version = value;
			else if (name.equalsIgnoreCase("Sec-WebSocket-Protocol")) subProtocols = value;
			else if (name.equalsIgnoreCase("Sec-WebSocket-Extensions")) extensions = value;
		}
		requestHeaders = headers.toString();
		if (first.length < 3 || !first[0].equals("GET") || !upgrade.equalsIgnoreCase("websocket")
				|| !connection.toLowerCase().contains("upgrade") || key == null) {
			refuse(400, "Bad Request");
			return;
		}
		if (!"13".equals(version)) {
			refuse(426, "Upgrade Required\r\nSec-WebSocket-Version: 13");
			return;
		}
		requestURI = first[1];
		// the handler answers through these holders: the sub-protocol, the status and extra response headers
		String[] protocol = new String[] {""};
		int[] status = new int[] {101};
		String[] responseHeaders = new String[] {""};
		onOpenRequest(requestURI, host, origin, protocol, extensions, requestHeaders, status, responseHeaders);
		if (status[0] != 101) {
			refuse(status[0], "Refused");
			return;
		}
		StringBuilder reply = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n");
		reply.append("Sec-WebSocket-Accept: ").append(acceptKey(key)).append("\r\n");
		if (protocol[0] != null && protocol[0].length() > 0) {
			subProtocols = protocol[0];
			reply.append("Sec-WebSocket-Protocol: ").append(protocol[0]).append("\r\n");
		}
		if (responseHeaders[0] != null && responseHeaders[0].trim().length() > 0)
			reply.append(responseHeaders[0].trim()).append("\r\n");
		reply.append("\r\n");
		byte[] out = reply.toString().getBytes(StandardCharsets.ISO_8859_1);
		send(out, 0, out.length);
		connect();
	}

	// The Sec-WebSocket-Accept value for a Sec-WebSocket-Key (RFC 6455 4.2.2).
	static String acceptKey(String key) {
		try {
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII));
			return Base64.getEncoder().encodeToString(sha1);
		} catch (NoSuchAlgorithmException e) {
			throw new AuthException(e, 1303, "SHA-1 is not available.");
		}
	}

	// Called once the upgrade is answered: the connection is open.
	protected void connect() {
		open = true;
		server().onConnected(connectionId);
		if (isSendEnabled())
			server().onReadyToSend(connectionId);
	}

	protected void onOpenRequest(String requestType, String destination, String host, String[] rawRequest, String origin, String protocolVersion, int[] requestedVersions, String[] protocols) {
		server().onOpenRequest(connectionId, requestType, destination, host, rawRequest, origin, protocolVersion, requestedVersions, protocols);
	}

	private void refuse(int status, String reason) {
		byte[] out = ("HTTP/1.1 " + status + " " + reason + "\r\nConnection: close\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
		try {
			send(out, 0, out.length);
		} catch (AuthException ignored) {
		}
		server().onError(connectionId, 4100, "WebSocket handshake refused: " + status);
		closed = true;
		disconnect();
	}

	// Parses one whole frame from the input, if there is one.
	private boolean readFrame() {
		byte[] b = input.toByteArray();
		if (b.length < 2)
			return false;
		boolean fin = (b[0] & 0x80) != 0;
		int opcode = b[0] & 0x0F;
		boolean masked = (b[1] & 0x80) != 0;
		long len = b[1] & 0x7F;
		int pos = 2;
		if (len == 126) {
			if (b.length < 4)
				return false;
			len = ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
			pos = 4;
		} else if (len == 127) {
			if (b.length < 10)
				return false;
			len = 0;
			for (int i = 2; i < 10; i++)
				len = (len << 8) | (b[i] & 0xFF);
			pos = 10;
		}
		if (!masked) {
			close(1002, "Client frames must be masked.", false);
			return false;
		}
		if (len > server().getMaxFrameSize() || len < 0) {
			close(1009, "Frame too large.", false);
			return false;
		}
		if (b.length < pos + 4 + len)
			return false;
		byte[] mask = java.util.Arrays.copyOfRange(b, pos, pos + 4);
		pos += 4;
		byte[] payload = new byte[(int) len];
		for (int i = 0; i < len; i++)
			payload[i] = (byte) (b[pos + i] ^ mask[i & 3]);
		input.reset();
		input.write(b, pos + (int) len, b.length - pos - (int) len);
		onFrame(fin, opcode, payload);
		return true;
	}

	private void onFrame(boolean fin, int opcode, byte[] payload) {
		switch (opcode) {
		case 8:
			int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
			String reason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
			if (!closeSent)
				writeFrame(8, payload.length >= 2 ? java.util.Arrays.copyOf(payload, 2) : new byte[0]);
			finish(code, reason);
			return;
		case 9:
			writeFrame(10, payload);
			server().onPing(connectionId, payload, false);
			return;
		case 10:
			server().onPing(connectionId, payload, true);
			return;
		case 0:
		case 1:
		case 2:
			if (opcode != 0)
				messageOpcode = opcode;
			else if (messageOpcode == 0) {
				close(1002, "Continuation without a message.", false);
				return;
			}
			messageLength += payload.length;
			if (server().getBufferMessage()) {
				message.write(payload, 0, payload.length);
				if (!fin)
					return;
				payload = message.toByteArray();
				message.reset();
			}
			sendData(messageOpcode, payload, fin, true);
			if (fin) {
				messageOpcode = 0;
				messageLength = 0;
			}
			return;
		default:
			close(1002, "Unknown opcode " + opcode + ".", false);
		}
	}

	// Delivers incoming message data to the server: its format, the bytes, whether the message ends here.
	public void sendData(int dataFormat, byte[] data, boolean endOfMessage, boolean endOfFrame) {
		server().onDataIn(connectionId, dataFormat, data, endOfMessage, endOfFrame);
	}

	private void writeFrame(int opcode, byte[] payload) {
		writeFrame(true, opcode, payload, 0, payload.length);
	}

	private synchronized void writeFrame(boolean fin, int opcode, byte[] data, int offset, int count) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(count + 10);
		out.write((fin ? 0x80 : 0) | opcode);
		if (count < 126) {
			out.write(count);
		} else if (count < 65536) {
			out.write(126);
			out.write(count >> 8);
			out.write(count);
		} else {
			out.write(127);
			for (int i = 7; i >= 0; i--)
				out.write((int) (((long) count) >> (8 * i)));
		}
		out.write(data, offset, count);
		byte[] frame = out.toByteArray();
		send(frame, 0, frame.length);
	}

	// A message in frames of at most MaxFrameSize bytes.
	private void sendMessage(int opcode, byte[] data, int offset, int count) {
		if (!open || closeSent)
			throw new AuthException(1107, "The WebSocket connection is not open.");
		int max = Math.max(1, server().getMaxFrameSize());
		int sent = 0;
		do {
			if (isInterrupted())
				throw new AuthException(1110, "Send interrupted.");
			int n = Math.min(max, count - sent);
			writeFrame(sent + n >= count, sent == 0 ? opcode : 0, data, offset + sent, n);
			sent += n;
		} while (sent < count);
	}

	public void sendMessage(byte[] data) {
		send(data);
	}

	// Sends the data in the connection's DataFormat (automatic is binary).
	@Override
	public void send(byte[] data) {
		int op = dataFormat == 1 || dataFormat == 9 || dataFormat == 10 ? dataFormat : 2;
		if (op == 9 || op == 10)
			writeFrame(op, data);
		else
			sendMessage(op, data, 0, data.length);
	}

	@Override
	public void sendBytes(byte[] data, int offset, int count) {
		sendMessage(2, data, offset, count);
	}

	@Override
	public void sendText(String text) {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		sendMessage(1, b, 0, b.length);
	}

	// Starts the closing handshake with a status code (-1 for 1000); without waitForReply the socket closes at once.
	public void close(int code, String description, boolean waitForReply) {
		if (closed)
			return;
		int status = code < 0 ? 1000 : code;
		if (open && !closeSent) {
			byte[] reason = description == null ? new byte[0] : description.getBytes(StandardCharsets.UTF_8);
			byte[] payload = new byte[2 + reason.length];
			payload[0] = (byte) (status >> 8);
			payload[1] = (byte) status;
			System.arraycopy(reason, 0, payload, 2, reason.length);
			closeSent = true;
			try {
				writeFrame(8, payload);
			} catch (AuthException ignored) {
			}
		}
		if (open && waitForReply && server().isWaitForCloseResponse()) {
			try {
				getSocket().setSoTimeout(Math.max(1, getTimeout()) * 1000);
			} catch (IOException ignored) {
			}
			return;
		}
		finish(status, description);
	}

	private void finish(int code, String description) {
		synchronized (this) {
			if (closed)
				return;
			closed = true;
		}
		disconnect();
		onClosed(code, description);
	}

	public void onClosed(int code, String description) {
		server().onConnectionClosed(connectionId, code, description == null ? "" : description);
	}

	@Override
	public void onDisconnected(int code, String message) {
		if (!closed && open)
			finish(code == 0 ? 1006 : code, message);
		else if (!closed)
			finish(code, message);
	}

	@Override
	public void onError(int code, String message) {
		server().onError(connectionId, code, message);
	}

	private static int indexOf(byte[] data, byte[] pattern) {
		outer:
		for (int i = 0; i + pattern.length <= data.length; i++) {
			for (int j = 0; j < pattern.length; j++)
				if (data[i + j] != pattern[j])
					continue outer;
			return i;
		}
		return -1;
	}
}
