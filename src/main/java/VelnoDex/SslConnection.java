// A connection a server accepted: its socket, id and the settings its data is delivered and sent with.
package VelnoDex;

import java.io.IOException;
import java.net.Socket;

public class SslConnection extends ProtocolSession implements Cloneable {
	protected static final byte[] CRLF = new byte[] {13, 10};

	private Socket socket = null;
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

	// server: the accepting server; socket: the accepted socket; connectionId: the id the server knows it by.
	public SslConnection(Object server, Socket socket, Object config, String connectionId) {
		super(server, socket, config, connectionId);
		this.socket = socket;
	}

	// Replaces the socket, as when TLS is started on it or an outgoing session connects.
	@Override
	protected void setSocket(Socket value) {
		socket = value;
		super.setSocket(value);
	}

	public boolean getAcceptData() {
		return acceptData;
	}

	public int getBytesSent() {
		return bytesSent;
	}

	public boolean getConnected() {
		return socket != null && socket.isConnected() && !socket.isClosed();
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
		return socket == null ? "" : socket.getLocalAddress().getHostAddress();
	}

	public int getMaxLineLength() {
		return maxLineLength;
	}

	public void setMaxLineLength(int value) {
		if (value < 1)
			throw new AuthException(1002, "Invalid maximum line length: " + value);
		maxLineLength = value;
	}

	public boolean getReadyToSend() {
		return getConnected() && !socket.isOutputShutdown();
	}

	public int getRecordLength() {
		return recordLength;
	}

	public String getRemoteHost() {
		return socket == null || socket.getInetAddress() == null ? "" : socket.getInetAddress().getHostAddress();
	}

	public int getRemotePort() {
		return socket == null ? 0 : socket.getPort();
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

	public boolean isConnected() {
		return getConnected();
	}

	public boolean isAcceptData() {
		return getAcceptData();
	}

	public String getLocalAddress() {
		return getDescription();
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
