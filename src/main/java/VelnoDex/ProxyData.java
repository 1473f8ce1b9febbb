// Proxy settings of a connection: server, port, credentials, authentication scheme and when to use SSL.
package VelnoDex;

public class ProxyData extends AttributeBase {
	private int authScheme = 0;
	private boolean autoDetect = false;
	private String password = "";
	private int port = 80;
	private String server = "";
	private int ssl = 0;
	private String user = "";

	public ProxyData() {
	}

	public ProxyData(String server, int port) {
		setServer(server);
		setPort(port);
	}

	public ProxyData(String server, int port, String user, String password) {
		this(server, port);
		setUser(user);
		setPassword(password);
	}

	public int getAuthScheme() { return authScheme; }
	// 0 Basic, 1 Digest, 2 proprietary, 3 none, 4 NTLM, 5 Negotiate
	public void setAuthScheme(int value) {
		if (value < 0 || value > 5)
			throw new AuthException(1002, "Invalid authentication scheme: " + value);
		authScheme = value;
	}

	public boolean getAutoDetect() { return autoDetect; }
	public void setAutoDetect(boolean value) { autoDetect = value; }

	public String getPassword() { return password; }
	public void setPassword(String value) { password = value == null ? "" : value; }

	public int getPort() { return port; }
	public void setPort(int value) {
		if (value < 0 || value > 65535)
			throw new AuthException(1002, "Invalid port: " + value);
		port = value;
	}

	public String getServer() { return server; }
	public void setServer(String value) { server = value == null ? "" : value; }

	public int getSSL() { return ssl; }
	// 0 automatic, 1 always, 2 never, 3 tunnel
	public void setSSL(int value) {
		if (value < 0 || value > 3)
			throw new AuthException(1002, "Invalid SSL setting: " + value);
		ssl = value;
	}

	public String getUser() { return user; }
	public void setUser(String value) { user = value == null ? "" : value; }
}
