// Firewall settings of a connection: type (none, tunnel, SOCKS4, SOCKS5, SOCKS4A), host, port and credentials.
package VelnoDex;

public class FirewallCore extends AttributeBase {
	private boolean autoDetect = false;
	private int firewallType = 0;
	private String host = "";
	private String password = "";
	private int port = 0;
	private String user = "";

	public boolean getAutoDetect() { return autoDetect; }
	public void setAutoDetect(boolean value) { autoDetect = value; }

	public int getFirewallType() { return firewallType; }
	// 0 none, 1 tunnel, 2 SOCKS4, 3 SOCKS5, 10 SOCKS4A
	public void setFirewallType(int value) {
		if (value != 0 && value != 1 && value != 2 && value != 3 && value != 10)
			throw new AuthException(1002, "Invalid firewall type: " + value);
		firewallType = value;
	}

	public String getHost() { return host; }
	public void setHost(String value) { host = value == null ? "" : value; }

	public String getPassword() { return password; }
	public void setPassword(String value) { password = value == null ? "" : value; }

	public int getPort() { return port; }
	public void setPort(int value) {
		if (value < 0 || value > 65535)
			throw new AuthException(1002, "Invalid port: " + value);
		port = value;
	}

	public String getUser() { return user; }
	public void setUser(String value) { user = value == null ? "" : value; }
}
