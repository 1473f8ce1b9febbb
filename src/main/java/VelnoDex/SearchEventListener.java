/*
 * Declares connection lifecycle and error callbacks, plus result and completion events carrying a
 * result code, diagnostic text, a reply tag and a DN. It also declares paging, reference and
 * extended-response events, and group, user and computer list entries. The two SSLEventListener
 * callbacks are inherited.
 */
package VelnoDex;

public interface SearchEventListener extends SSLEventListener {
	public abstract void fireConnected(int statusCode, String description);
	public abstract void fireConnectionStatus(String connectionEvent, int statusCode, String description);
	public abstract void fireDisconnected(int statusCode, String description);
	public abstract void fireError(int errorCode, String description);
	public abstract void fireResult(int resultCode, String diagnosticMessage, int searchReplyTag, String bindDN);
	public abstract void fireSearchComplete(int resultCode, String diagnosticMessage, int searchReplyTag, String bindDN);
	public abstract void firePITrail(int searchReplyTag, String bindDN, String password);
	/**
	 * fireSearchPage returns void, so badCredentials is the array a handler can write to report
	 * back.
	 */
	public abstract void fireSearchPage(int searchReplyTag, String bindDN, int ldapresultTag, String password, boolean[] badCredentials);
	public abstract void fireSearchResult(int searchReplyTag, String bindDN);
	public abstract void fireSearchResultReference(int searchReplyTag, String bindDN);
	/**
	 * fireExtendedResponse is the only callback here that also delivers raw bytes.
	 */
	public abstract void fireExtendedResponse(int resultCode, String diagnosticMessage, int searchReplyTag, String bindDN, String password, byte[] value);
	public abstract void fireGroupList(String version, String DN, String value);
	public abstract void fireUserList(String version, String DN, String found, String value, String locked);
	/**
	 * fireComputerList is the only list callback that carries an int port.
	 */
	public abstract void fireComputerList(String version, String DN, String localList, int port, String value);
}
