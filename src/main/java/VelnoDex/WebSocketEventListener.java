/*
 * Declares per-host callbacks over SSLEventListenerBase for open requests, connect, incoming data,
 * ping, disconnect, connection requests, errors, ready-to-send and logging.
 */
package VelnoDex;

public interface WebSocketEventListener extends SSLEventListenerBase {
	/**
	 * Passes three String arrays and an int array, the only way a handler can return values from
	 * this void call.
	 */
	public abstract void fireWebSocketOpenRequest(String value, String decryptedString, String namespaceUri, String usernameA, String[] xmlString, String requestContext, String prefixA, int[] netRequestContext, String[] myHostName);
	public abstract void fireConnected(String host);
	public abstract void fireDataIn(String host, int requestType, byte[] data, boolean isAdding, boolean noHostHeader);
	public abstract void firePing(String host, byte[] data, boolean noHostHeader);
	public abstract void fireDisconnected(String host, int portToUse, String certStoreLocation);
	/**
	 * headerBuilder is the array a handler writes to answer a connection request.
	 */
	public abstract void fireConnectionRequest(String host, int bufPos, boolean[] headerBuilder);
	public abstract void fireError(String host, int errorCode, String description);
	public abstract void fireReadyToSend(String host);
	public abstract void fireLog(String host, int portToUse, String certStoreLocation, String message);
}
