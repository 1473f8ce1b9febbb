// The per-connection base: reads its socket on its own thread, hands the bytes to onDataIn, and writes what is sent.
package VelnoDex;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import javax.net.ssl.SSLSocket;

public class ProtocolSession {
	protected final Object owner;
	protected final String connectionId;
	private final Object lock = new Object();
	private volatile boolean active = false;
	private volatile boolean interrupted = false;
	private boolean useSsl = false;
	private Thread reader = null;
	private String remoteHost = null;
	private int remotePort = 0;
	private int authentication = 0;
	private boolean sendEnabled = true;
	private Socket socket;
	private int timeout = 60;

	public ProtocolSession(Object owner, Socket socket, Object config, String connectionId) {
		this.owner = owner;
		this.socket = socket;
		this.connectionId = connectionId == null ? "" : connectionId;
	}

	protected Socket getSocket() {
		return socket;
	}

	protected void setSocket(Socket value) {
		socket = value;
	}

	// Seconds a connect or send may take.
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int value) {
		timeout = value;
	}

	// Seconds without traffic before the connection is closed; 0 for never.
	public int getIdleTimeout() {
		return 0;
	}

	public String getConnectionId() {
		return connectionId;
	}

	// Writes length bytes of data from offset to the socket.
	public void send(byte[] data, int offset, int length) {
		if (socket == null || socket.isClosed())
			throw new AuthException(1107, "Not connected.");
		try {
			socket.setSoTimeout(timeout * 1000);
			socket.getOutputStream().write(data, offset, length);
			socket.getOutputStream().flush();
		} catch (IOException e) {
			throw new AuthException(e, 1108, "Failed to send: " + e.getMessage());
		}
	}

	public void initialize() {
		interrupted = false;
	}

	public Object getLock() {
		return lock;
	}

	public String getName() {
		return connectionId;
	}

	public boolean isActive() {
		return active;
	}

	// The host an outgoing session connects to.
	public void setRemoteHost(String value) {
		remoteHost = value;
	}

	public String getRemoteHost() {
		if (remoteHost != null)
			return remoteHost;
		return socket == null || socket.getInetAddress() == null ? "" : socket.getInetAddress().getHostAddress();
	}

	public void setRemotePort(int value) {
		remotePort = value;
	}

	public int getRemotePort() {
		return remoteHost != null || socket == null ? remotePort : socket.getPort();
	}

	// How an outgoing session authenticates to its host; only 0 (none) is supported.
	public void setAuthentication(int value) {
		if (value != 0)
			throw new AuthException(1002, "Unsupported authentication: " + value);
		authentication = value;
	}

	// While false, the session holds back its ready-to-send notice.
	public void setSendEnabled(boolean value) {
		sendEnabled = value;
	}

	protected boolean isSendEnabled() {
		return sendEnabled;
	}

	// true starts reading the socket on a thread of its own, first connecting an outgoing session (one without a
	// socket) to RemoteHost:RemotePort within the timeout; the connection is made before this returns, waiting or not.
	// false closes the socket.
	public void setActive(boolean value, boolean wait) {
		if (value == active)
			return;
		if (!value) {
			active = false;
			closeSocket();
			return;
		}
		if (getSocket() == null)
			connectOut();
		active = true;
		reader = new Thread(this::readLoop, "session-" + connectionId);
		reader.setDaemon(true);
		reader.start();
	}

	private void connectOut() {
		Socket s = new Socket();
		try {
			s.connect(new java.net.InetSocketAddress(remoteHost, remotePort), getTimeout() * 1000);
		} catch (IOException e) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
			throw new AuthException(e, 1104, "Cannot connect to " + remoteHost + ":" + remotePort + ": " + e.getMessage());
		}
		setSocket(s);
	}

	private void readLoop() {
		byte[] buf = new byte[8192];
		int code = 0;
		String description = "";
		try {
			onConnected(0, "");
			InputStream in = getSocket().getInputStream();
			getSocket().setSoTimeout(getIdleTimeout() * 1000);
			while (active) {
				int n;
				try {
					n = in.read(buf);
				} catch (SocketTimeoutException e) {
					code = 1013;
					description = "Idle timeout.";
					break;
				}
				if (n < 0) {
					onDataIn(new byte[0], true);
					break;
				}
				if (n > 0)
					onDataIn(java.util.Arrays.copyOf(buf, n), false);
			}
		} catch (IOException e) {
			if (active) {
				code = 1105;
				description = e.getMessage();
			}
		} catch (RuntimeException e) {
			code = e instanceof NativeException ? ((NativeException) e).getCode() : -1;
			description = String.valueOf(e.getMessage());
			onError(code, description);
		}
		active = false;
		closeSocket();
		onDisconnected(code, description);
	}

	protected void closeSocket() {
		try {
			if (getSocket() != null)
				getSocket().close();
		} catch (IOException ignored) {
		}
	}

	// Drops the connection at once.
	public void disconnect() {
		active = false;
		closeSocket();
	}

	// Starts TLS (server side) on the accepted socket through the JDK's javax.net.ssl.
	public void setUseSsl(boolean value) {
		if (value == useSsl)
			return;
		if (!value)
			throw new AuthException(1302, "TLS cannot be stopped on an open connection.");
		if (!(owner instanceof ConnectionBase))
			throw new AuthException(1302, "No server to take the TLS settings from.");
		ConnectionBase server = (ConnectionBase) owner;
		try {
			Socket plain = getSocket();
			SSLSocket ssl = (SSLSocket) server.getSslContext().getSocketFactory().createSocket(plain, plain.getInetAddress().getHostAddress(), plain.getPort(), true);
			ssl.setUseClientMode(false);
			ssl.setNeedClientAuth(server.isSSLAuthenticateClients());
			setSocket(ssl);
			useSsl = true;
		} catch (IOException e) {
			throw new AuthException(e, 1303, "Cannot start TLS: " + e.getMessage());
		}
	}

	public boolean isUseSsl() {
		return useSsl;
	}

	// Stops a send or upload in progress.
	public void interrupt() {
		interrupted = true;
	}

	protected boolean isInterrupted() {
		return interrupted;
	}

	public void send(byte[] data) {
		send(data, 0, data.length);
	}

	// Sends all of the data; mode is the send mode callers pass (1: the whole buffer at once).
	public void send(byte[] data, int mode) {
		send(data, 0, data.length);
	}

	public void sendBytes(byte[] data, int offset, int count) {
		send(data, offset, count);
	}

	public void sendText(String text) {
		send(text.getBytes(StandardCharsets.UTF_8));
	}

	public void sendFile(String fileName) {
		try {
			send(Files.readAllBytes(Paths.get(fileName)));
		} catch (IOException e) {
			throw new AuthException(e, 1109, "Cannot read file " + fileName + ": " + e.getMessage());
		}
	}

	// Sends what the stream holds, then closes it.
	public void setUploadStream(InputStream stream) {
		if (stream == null)
			return;
		interrupted = false;
		try (InputStream in = stream) {
			byte[] buf = new byte[8192];
			int n;
			while (!interrupted && (n = in.read(buf)) >= 0)
				if (n > 0)
					sendBytes(buf, 0, n);
		} catch (IOException e) {
			throw new AuthException(e, 1109, "Cannot read the upload stream: " + e.getMessage());
		}
	}

	public void onConnected(int code, String message) {
	}

	// Bytes read from the socket; eof once the peer has closed its side.
	public void onDataIn(byte[] data, boolean eof) {
	}

	public void onDisconnected(int code, String message) {
	}

	public void onError(int code, String message) {
	}
}
