// The state of one WebSocket connection as the public WSConnection shows it: request, data format and TLS.
package VelnoDex;

import java.net.Socket;

public abstract class WSConnectionCore extends SslConnection {
	protected int dataFormat = 0;
	protected String host = "";
	protected String origin = "";
	protected String requestHeaders = "";
	protected String requestURI = "";
	protected String subProtocols = "";

	public WSConnectionCore(Object owner, Socket socket, Object config, String connectionId) {
		super(owner, socket, config, connectionId);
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

	public void setHost(String value) {
		host = value == null ? "" : value;
	}

	// Whether TLS is on for the connection.
	public boolean getLineMode() {
		return isUseSsl();
	}

	public String getOrigin() {
		return origin;
	}

	public String getRequestHeaders() {
		return requestHeaders;
	}

	public String getRequestURI() {
		return requestURI;
	}

	public void setResource(String value) {
		requestURI = value == null ? "" : value;
	}

	public String getSubProtocols() {
		return subProtocols;
	}
}
