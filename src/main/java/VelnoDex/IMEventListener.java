/*
 * Declares callbacks for connection lifecycle, messages, presence, subscription requests, IQ,
 * sync, buddy updates and file transfer, plus the inherited SSLEventListener pair.
 */
package VelnoDex;

public  interface IMEventListener extends SSLEventListener {
	public abstract void fireConnectionStatus(String connectionEvent, int statusCode, String description);
	public abstract void fireConnected(int statusCode, String description);
	public abstract void fireDisconnected(int statusCode, String description);
	public abstract void fireReadyToSend();
	public abstract void fireError(int errorCode, String description);
	public abstract void firePITrail(int authenticationCode, String bindDN);
	/**
	 * fireMessageIn passes ten values in one call, including an int call id, and returns nothing.
	 */
	public abstract void fireMessageIn(String from, String to, String messageType, String header, int callid, String param, String data, String contact, String callData, String sender);
	public abstract void firePresence(String from, String to, String presenceType, int subscriberCallID, String requestDetails);
	/**
	 * fireSubscriptionRequest and fireIQ return void, so acceptRequest and response are the arrays
	 * a handler fills to answer.
	 */
	public abstract void fireSubscriptionRequest(String from, String to, boolean[] acceptRequest);
	public abstract void fireIQ(String from, String to, String type, String callID, boolean[] response);
	public abstract void fireSync();
	public abstract void fireBuddyUpdate(int localId);
	/**
	 * fireStartTransfer carries a long size plus users and directory arrays, and fireTransfer adds
	 * an ignore array beside the data chunk.
	 */
	public abstract void fireStartTransfer(int buddyId, String sender, String cmd, String localFilePath, String arguments, String[] users, String root, long size, boolean[] directory);
	public abstract void fireTransfer(int positionId, String sender, String profile, long whatever, int length, byte[] data, boolean[] ignore);
	/**
	 * The blocking flag is input only; there is no array to answer through.
	 */
	public abstract void fireEndTransfer(int data, String sender, String cmd, boolean blocking);
}
