// The state of one WebSocket connection as the public WSConnection shows it: its request, data format, socket and TLS.
package VelnoDex;

import java.net.Socket;
import javax.net.ssl.SSLSocket;

public class WSConnectionCore extends ProtocolSession implements Cloneable {
	protected String host = "";
	protected String resource = "";
	protected String origin = "";
	protected String requestHeaders = "";
	protected String subProtocols = "";
	private int dataFormat = 0;

	public WSConnectionCore(Object owner, Socket socket) {
		super(owner, socket);
	}

	public boolean getAcceptData() {
		return true;
	}

	public int getBytesSent() {
		return bytesSent;
	}

	public boolean getConnected() {
		return isConnected();
	}

	public String getConnectionId() {
		return getName();
	}

	public int getDataFormat() {
		return dataFormat;
	}

	// 0 automatic, 1 text, 2 binary, 9 ping, 10 pong.
	public void setDataFormat(int value) {
		if (value != 0 && value != 1 && value != 2 && value != 9 && value != 10)
			throw new AuthException(1002, "Invalid data format: " + value);
		dataFormat = value;
	}

	public String getHost() {
		return host;
	}

	// Whether the connection runs over TLS.
	public boolean getLineMode() {
		return socket instanceof SSLSocket;
	}

	public String getOrigin() {
		return origin;
	}

	public String getRemoteHost() {
		return peerHost();
	}

	public int getRemotePort() {
		return peerPort();
	}

	public String getRequestHeaders() {
		return requestHeaders;
	}

	public String getRequestURI() {
		return resource;
	}

	public String getSubProtocols() {
		return subProtocols;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
