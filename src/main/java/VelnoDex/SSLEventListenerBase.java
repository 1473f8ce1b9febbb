/*
 * Declares three host-aware SSL callbacks for client authentication, status and connection
 * requests. Every method returns void, so their array parameters are the only way a handler can
 * pass values back.
 */
package VelnoDex;

public interface SSLEventListenerBase {
	public abstract void fireSSLClientAuthentication(String address, byte[] requestHeaders, String hostPort, String retval, String status, boolean[] enabledCiphers);
	public abstract void fireSSLStatus(String subStatus, String nameAddress);
	public abstract void fireSSLConnectionRequest(String originalFrom, String patchData, String portNumbers, int[] streamCount, String[] localPort, String[] portCount, String[] contentLength);
}
