/*
 * Declares per-host callbacks for connect, connection requests, incoming data, disconnect, errors
 * and ready-to-send, each naming the host first.
 */
package VelnoDex;

public interface ChannelEventListener extends SSLEventListenerBase {
	public abstract void fireConnected(String host, int chPort, String path);
	/**
	 * ids is the array a handler writes to answer a connection request, because the method returns
	 * void.
	 */
	public abstract void fireConnectionRequest(String host, int chPort, boolean[] ids);
	public abstract void fireDataIn(String host, byte[] bytesTransferred, boolean bBroadcast);
	public abstract void fireDisconnected(String host, int requestId, String request);
	public abstract void fireError(String host, int requestId, String requestMethod);
	public abstract void fireReadyToSend(String host);
}
