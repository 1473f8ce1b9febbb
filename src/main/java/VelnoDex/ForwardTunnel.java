// The TCP connection a ProxyConnection opens to its forwarding host; what it reads goes back to the WebSocket client.
package VelnoDex;

class ForwardTunnel extends SslConnection {
	private final ProxyConnection proxy;

	public ForwardTunnel(ProxyConnection proxy, Object serverKey) {
		super(proxy, null, serverKey, proxy.getConnectionId());
		this.proxy = proxy;
	}

	@Override
	public void onDataIn(byte[] data, boolean eof) {
		if (data.length > 0)
			proxy.sendToClient(data, eof);
	}

	@Override
	public void onDisconnected(int code, String message) {
		proxy.onDisconnected(code, message);
	}
}
