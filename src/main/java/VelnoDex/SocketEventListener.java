/*
 * Declares socket callbacks that take no host argument, unlike ChannelEventListener, plus the two
 * inherited SSLEventListener callbacks. Incoming data arrives as bytes with a broadcast flag.
 */
package VelnoDex;

public interface SocketEventListener extends SSLEventListener {
	public abstract void fireConnected(int statusCode, String address);
	public abstract void fireConnectionStatus(String connectionEvent, int statusCode, String description);
	public abstract void fireDataIn(byte[] bytesTransferred, boolean bBroadcast);
	public abstract void fireDisconnected(int requestId, String request);
	public abstract void fireError(int errorCode, String description);
	public abstract void fireReadyToSend();
}
