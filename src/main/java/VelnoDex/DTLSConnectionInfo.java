// One DTLS connection of a server: its id and the local and remote host and port.
package VelnoDex;

public class DTLSConnectionInfo implements Cloneable {

	String connectionId = "";
	String localHost = "";
	int localPort = 0;
	String remoteHost = "";
	int remotePort = 0;

	public DTLSConnectionInfo() {
	}

	public String getConnectionId() {
		return connectionId;
	}

	public String getLocalHost() {
		return localHost;
	}

	public int getLocalPort() {
		return localPort;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public int getRemotePort() {
		return remotePort;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
