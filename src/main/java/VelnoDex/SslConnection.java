// A connection a server accepted: its socket, id and the settings its data is delivered and sent with.
package VelnoDex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class SslConnection extends ProtocolSession implements Cloneable, ErrorSink {
	protected static final byte[] CRLF = new byte[] {13, 10};

	private String connectionId = "";
	private boolean acceptData = true;
	private int bytesSent = 0;
	private byte[] eol = BaseConfig.EMPTY_BYTES;
	private int idleTimeout = 0;
	private int maxLineLength = 2048;
	private int recordLength = 0;
	private boolean singleLineMode = false;
	private int timeout = 60;
	private byte[] data = BaseConfig.EMPTY_BYTES;
	private int sentCount = 0;
	private boolean closeStreamAfterTransfer = true;
	private String authMethod = "";
	private String responseFile = "";

	// server: the accepting server; socket: the accepted socket; connectionId: the id the server knows it by.
	public SslConnection(Object server, Socket socket, Object config, String connectionId) {
		super(server, socket);
		this.connectionId = connectionId == null ? "" : connectionId;
	}

	public boolean getAcceptData() {
		return acceptData;
	}

	public int getBytesSent() {
		return bytesSent;
	}

	public boolean getConnected() {
		return isConnected();
	}

	public String getConnectionId() {
		return connectionId;
	}

	// The bytes that end a line of incoming data; empty for none.
	public byte[] getEOL() {
		return eol;
	}

	public void setEOL(byte[] value) {
		eol = value == null ? BaseConfig.EMPTY_BYTES : value;
	}

	public void setEOLSlice(byte[] value, int offset, int count) {
		setEOL(CodecUtil.copyRange(value, offset, count));
	}

	// Seconds without traffic before the connection is closed; 0 for never.
	public int getIdleTimeout() {
		return idleTimeout;
	}

	public void setIdleTimeout(int value) {
		if (value < 0)
			throw new AuthException(1002, "Invalid idle timeout: " + value);
		idleTimeout = value;
	}

	// The local IP address of the connection.
	public String getDescription() {
		return getLocalAddress();
	}

	public int getMaxLineLength() {
		return maxLineLength;
	}

	public void setMaxLineLength(int value) {
		if (value < 1)
			throw new AuthException(1002, "Invalid maximum line length: " + value);
		maxLineLength = value;
	}

	public int getRecordLength() {
		return recordLength;
	}

	public String getRemoteHost() {
		return peerHost();
	}

	public int getRemotePort() {
		return peerPort();
	}

	public boolean getSingleLineMode() {
		return singleLineMode;
	}

	public void setSingleLineMode(boolean value) {
		singleLineMode = value;
	}

	// Seconds a send may take.
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int value) {
		if (value < 0)
			throw new AuthException(1002, "Invalid timeout: " + value);
		timeout = value;
	}

	// The application's own data kept with the connection.
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] value) {
		data = value == null ? BaseConfig.EMPTY_BYTES : value;
	}

	public void setDataSlice(byte[] value, int offset, int count) {
		setData(CodecUtil.copyRange(value, offset, count));
	}

	// Writes length bytes of data from offset to the socket.
	public void send(byte[] data, int offset, int length) {
		if (!getConnected())
			throw new AuthException(1107, "Not connected.");
		try {
			socket.setSoTimeout(timeout * 1000);
			socket.getOutputStream().write(data, offset, length);
			socket.getOutputStream().flush();
			bytesSent += length;
			sentCount = length;
		} catch (IOException e) {
			throw new AuthException(e, 1108, "Failed to send: " + e.getMessage());
		}
	}

	public boolean isAcceptData() {
		return getAcceptData();
	}

	// Bytes written by the last send.
	public int getSentCount() {
		return sentCount;
	}

	// Sends complete before they return, so closing after the send closes now.
	public void setCloseAfterSend(boolean value) {
		if (value && socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				reportError(1108, "Failed to close: " + e.getMessage());
			}
		}
	}

	// Whether a body stream is closed once it has been sent.
	public boolean getBodyFlag() {
		return closeStreamAfterTransfer;
	}

	public void setBodyFlag(boolean value) {
		closeStreamAfterTransfer = value;
	}

	public boolean isCloseStreamAfterTransfer() {
		return getBodyFlag();
	}

	public void setCloseStreamAfterTransfer(boolean value) {
		setBodyFlag(value);
	}

	// Data read from the client; endOfData when the client has closed its side.
	public void onDataReceived(byte[] data, boolean endOfData) {
	}

	// Writes out what is ready of a pending response; a subclass that buffers output does it here.
	public void flushOutput() {
	}

	// Reads from the socket until it closes, handing each block to onDataReceived and sending what it answers.
	@Override
	protected void run() {
		byte[] buf = new byte[8192];
		try {
			socket.setSoTimeout(idleTimeout * 1000);
			while (isActive()) {
				int n = in.read(buf);
				if (n < 0) {
					onDataReceived(BaseConfig.EMPTY_BYTES, true);
					break;
				}
				byte[] block = CodecUtil.copyRange(buf, 0, n);
				noteAuthMethod(block);
				onDataReceived(block, false);
				refresh();
			}
		} catch (IOException e) {
			// closed or idle too long
		} catch (AuthException e) {
			reportError(e.getCode(), e.getMessage());
		} finally {
			closeSocket();
			if (owner instanceof ConnectionBase)
				((ConnectionBase) owner).onConnectionClosed(connectionId, 0, "");
		}
	}

	// Keeps the scheme of an Authorization header seen in the request.
	private void noteAuthMethod(byte[] block) {
		String text = new String(block, java.nio.charset.StandardCharsets.ISO_8859_1);
		int at = text.indexOf("\r\nAuthorization:");
		if (at >= 0)
			authMethod = text.substring(at + 16).trim().split("[ \r\n]", 2)[0];
	}

	// The authentication scheme the client used; empty for none.
	public String getAuthMethod() {
		return authMethod;
	}

	// Sends the pending output until nothing more goes out.
	public void refresh() {
		int before;
		do {
			before = bytesSent;
			flushOutput();
		} while (getConnected() && bytesSent != before);
	}

	// Closes the connection; flush first sends the pending output.
	public void close(boolean now, boolean flush) {
		if (flush && !now)
			refresh();
		closeSocket();
	}

	// The response body comes from a stream; a subclass that sends responses keeps it.
	public void setResponseStream(InputStream value) {
	}

	// The name of a file sent as the response body.
	public String getResponseFile() {
		return responseFile;
	}

	public void setResponseFile(String value) {
		try {
			setResponseStream(new FileInputStream(value));
			responseFile = value;
		} catch (IOException e) {
			throw new AuthException(e, 1109, "Cannot open " + value + ": " + e.getMessage());
		}
	}

	public void reportError(int code, String message) {
		fireError(code, message);
	}

	// Errors are logged at level 1, as type "Error".
	public void fireError(int code, String message) {
		log(1, "[" + code + "] " + message, "Error");
	}

	public void log(int level, String message, String logType) {
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
