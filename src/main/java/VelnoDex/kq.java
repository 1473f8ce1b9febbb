package VelnoDex;

// HTTP proxy settings of a transport: host and port; an empty host means a direct connection.
public class kq implements Cloneable {

	private String host = "";
	private int port = 80;

	public kq() {
	}

	public kq(String host, int port) {
		this.host = ro.a(host);
		this.port = port;
	}

	public String f() {
		return host;
	}

	public int g() {
		return port;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
