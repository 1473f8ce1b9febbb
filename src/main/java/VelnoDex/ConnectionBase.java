// The TCP server base: listens on LocalHost/LocalPort, accepts sockets into sessions and keeps them by connection id.
package VelnoDex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public abstract class ConnectionBase {
	public boolean initializing = false;

	protected final Object owner;
	protected final Object lock;
	protected final Object sessionKey = new Object();
	protected final Hashtable<String, Object> connections = new Hashtable<String, Object>();
	protected final Vector<String> connectedKeys = new Vector<String>();

	private String localHost = "";
	private int localPort = 0;
	private int connectionBacklog = 5;
	private int defaultTimeout = 60;
	private int logLevel = 1;
	private int securityMode = 3;
	private boolean sslAuthenticateClients = false;
	private int sslProvider = 0;
	private CertificateImpl sslCert = null;
	private String runtimeLicense = "";
	private String productName = "";
	private String buildNumber = "";
	private boolean guiAvailable = false;
	private final AtomicInteger nextId = new AtomicInteger(1);
	private volatile ServerSocket serverSocket = null;

	public ConnectionBase(Object owner, Object lock) {
		this.owner = owner;
		this.lock = lock == null ? new Object() : lock;
	}

	// The session that serves an accepted socket.
	protected abstract ProtocolSession createSession(Socket socket, String sessionId);

	// Called once an accepted session is in the connections map.
	protected abstract void onAccepted(Object connection);

	protected void onConnectionRequest(String remoteHost, int remotePort, boolean[] accept) {
	}

	public void onConnectionClosed(String connectionId, int status, String description) {
		connections.remove(connectionId);
		connectedKeys.removeElement(connectionId);
	}

	public void onReadyToSend(String connectionId) {
	}

	protected void onError(String connectionId, int errorCode, String description) {
	}

	public void reportError(Exception e) {
		int code = (e instanceof NativeException) ? ((NativeException) e).getCode() : -1;
		onError("", code, e.getMessage());
	}

	// "Name" reads a setting, "Name=value" sets it.
	public String config(String setting) {
		if (setting == null || setting.trim().length() == 0)
			return "";
		return applyProperty(new ConfigProperty(setting));
	}

	protected String applyProperty(ConfigProperty prop) {
		if (prop.matches("ConnectionBacklog")) {
			if (prop.isGet())
				return "" + connectionBacklog;
			setConnectionBacklog(prop.getInt());
		} else if (prop.matches("DefaultTimeout")) {
			if (prop.isGet())
				return "" + defaultTimeout;
			setDefaultTimeout(prop.getInt());
		} else if (prop.isGet()) {
			throw new AuthException(1001, "Unknown configuration setting.");
		}
		return "";
	}

	public synchronized void startListening() {
		if (serverSocket != null)
			return;
		try {
			ServerSocket ss = new ServerSocket();
			ss.setReuseAddress(true);
			InetAddress addr = localHost.length() == 0 ? null : InetAddress.getByName(localHost);
			ss.bind(new InetSocketAddress(addr, localPort), connectionBacklog);
			serverSocket = ss;
		} catch (IOException e) {
			throw new AuthException(e, 1101, "Cannot listen on " + localHost + ":" + localPort + ": " + e.getMessage());
		}
		Thread t = new Thread(this::acceptLoop, "accept-" + serverSocket.getLocalPort());
		t.setDaemon(true);
		t.start();
	}

	private void acceptLoop() {
		ServerSocket ss = serverSocket;
		while (ss != null && !ss.isClosed()) {
			Socket socket;
			try {
				socket = ss.accept();
			} catch (IOException e) {
				break;
			}
			boolean[] accept = new boolean[] {true};
			onConnectionRequest(socket.getInetAddress().getHostAddress(), socket.getPort(), accept);
			if (!accept[0]) {
				try {
					socket.close();
				} catch (IOException ignored) {
				}
				continue;
			}
			String id = String.valueOf(nextId.getAndIncrement());
			try {
				ProtocolSession session = createSession(socket, id);
				session.setTimeout(defaultTimeout);
				connections.put(id, session);
				onAccepted(session);
			} catch (RuntimeException e) {
				connections.remove(id);
				onError(id, e instanceof NativeException ? ((NativeException) e).getCode() : -1, e.getMessage());
				try {
					socket.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public synchronized void stopListening() {
		ServerSocket ss = serverSocket;
		serverSocket = null;
		if (ss != null) {
			try {
				ss.close();
			} catch (IOException ignored) {
			}
		}
	}

	// Stops listening and closes every connection.
	public void shutdown() {
		stopListening();
		for (Object key : new ArrayList<Object>(connections.keySet())) {
			try {
				closeConnection(key);
			} catch (RuntimeException e) {
				ProtocolSession s = (ProtocolSession) connections.get(key);
				if (s != null)
					s.disconnect();
			}
		}
	}

	public void dispose() {
		stopListening();
		for (Object key : new ArrayList<Object>(connections.keySet())) {
			ProtocolSession s = (ProtocolSession) connections.get(key);
			if (s != null)
				s.disconnect();
		}
	}

	public boolean isListening() {
		return serverSocket != null;
	}

	public Object findConnection(Object key) {
		Object conn = key == null ? null : connections.get(String.valueOf(key));
		return conn;
	}

	private ProtocolSession session(Object key) {
		ProtocolSession s = (ProtocolSession) findConnection(key);
		if (s == null)
			throw new AuthException(1106, "Invalid connection id: " + key);
		return s;
	}

	public void closeConnection(Object connKey) {
		session(connKey).disconnect();
	}

	public void setHost(Object connKey, String host) {
		throw new AuthException(1002, "Host is not supported by this server.");
	}

	public void setResource(Object connKey, String resource) {
		throw new AuthException(1002, "Resource is not supported by this server.");
	}

	public void setConnectionUseSsl(String connectionId, boolean value) {
		session(connectionId).setUseSsl(value);
	}

	public void send(String connectionId, byte[] data) {
		session(connectionId).send(data);
	}

	public void sendBytes(String connectionId, byte[] data) {
		sendBytes(connectionId, data, 0, data == null ? 0 : data.length);
	}

	public void sendBytes(String connectionId, byte[] data, int offset, int count) {
		session(connectionId).sendBytes(data, offset, count);
	}

	public void sendText(String connectionId, String text) {
		session(connectionId).sendText(text);
	}

	public void sendFile(String connectionId, String fileName) {
		session(connectionId).sendFile(fileName);
	}

	public void setUploadStream(String connectionId, InputStream stream) {
		session(connectionId).setUploadStream(stream);
	}

	public void interrupt(String connectionId) {
		session(connectionId).interrupt();
	}

	// Events are fired on the connections' own threads; this lets them run.
	public void doEvents() {
		Thread.yield();
	}

	// The TLS context for accepted connections: the SSLCert's key store when set, else the JDK default.
	protected SSLContext getSslContext() {
		try {
			if (sslCert == null || sslCert.getStore() == null || sslCert.getStore().length == 0)
				return SSLContext.getDefault();
			char[] pw = sslCert.getStorePassword() == null ? new char[0] : sslCert.getStorePassword().toCharArray();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(new ByteArrayInputStream(sslCert.getStore()), pw);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pw);
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(kmf.getKeyManagers(), null, null);
			return ctx;
		} catch (Exception e) {
			throw new AuthException(e, 1301, "Cannot set up TLS: " + e.getMessage());
		}
	}

	public Hashtable<String, Object> getConnections() {
		return connections;
	}

	public int getLocalPort() {
		ServerSocket ss = serverSocket;
		return ss != null ? ss.getLocalPort() : localPort;
	}

	public void setLocalPort(int value) {
		if (value < 0 || value > 65535)
			throw new AuthException(1002, "Invalid port: " + value);
		localPort = value;
	}

	public String getLocalHost() {
		return localHost;
	}

	public void setLocalHost(String value) {
		localHost = value == null ? "" : value;
	}

	public int getConnectionBacklog() {
		return connectionBacklog;
	}

	public void setConnectionBacklog(int value) {
		if (value < 0)
			throw new AuthException(1002, "Invalid backlog: " + value);
		connectionBacklog = value;
	}

	public int getDefaultTimeout() {
		return defaultTimeout;
	}

	public void setDefaultTimeout(int value) {
		if (value < 0)
			throw new AuthException(1002, "Invalid timeout: " + value);
		defaultTimeout = value;
	}

	public void setTimeout(int value) {
		setDefaultTimeout(value);
	}

	public int getTimeout() {
		return defaultTimeout;
	}

	public int getLogLevel() {
		return logLevel;
	}

	public void setLogLevel(int value) {
		logLevel = value;
	}

	public int getSecurityMode() {
		return securityMode;
	}

	public void setSecurityMode(int value) {
		securityMode = value;
	}

	public boolean isSSLAuthenticateClients() {
		return sslAuthenticateClients;
	}

	public void setSSLAuthenticateClients(boolean value) {
		sslAuthenticateClients = value;
	}

	public int getSSLProvider() {
		return sslProvider;
	}

	public void setSSLProvider(int value) {
		sslProvider = value;
	}

	public CertificateImpl getSSLCert() {
		return sslCert;
	}

	public void setSSLCert(CertificateImpl value) {
		sslCert = value;
	}

	public String getRuntimeLicense() {
		return runtimeLicense;
	}

	public void setRuntimeLicense(String value) {
		runtimeLicense = value == null ? "" : value;
	}

	public void setProductName(String value) {
		productName = value;
	}

	public void setBuildNumber(String value) {
		buildNumber = value;
	}

	public boolean isGuiDetectionEnabled() {
		return true;
	}

	public boolean isGuiAvailable() {
		return guiAvailable;
	}

	public void setGuiAvailable(boolean value) {
		guiAvailable = value;
	}
}
