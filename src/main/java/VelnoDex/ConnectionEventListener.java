/*
 * Declares the callbacks a connection-based client raises: connect and disconnect with a status
 * code and text, the start, progress and end of a transfer, headers, cookies, status lines,
 * redirects, errors and log lines. It also inherits the two SSLEventListener callbacks.
 */
package VelnoDex;

public interface ConnectionEventListener extends SSLEventListener {

	public abstract void fireConnected(int statusCode, String description);
	public abstract void fireConnectionStatus(String connectionEvent, int statusCode, String description);
	public abstract void fireDisconnected(int statusCode, String description);
	public abstract void fireEndTransfer(int direction);
	public abstract void fireError(int errorCode, String description);
	public abstract void fireHeader(String field, String value);
	public abstract void fireLog(int logLevel, String message, String logType);
	/**
	 * fireRedirect returns void, so a handler can answer only through the tbd array.
	 */
	public abstract void fireRedirect(String location, boolean[] tbd);
	public abstract void fireSetCookie(String cookieName, String cookieValue, String cookiePath, String cookieDomain, String cookieVersion, boolean cookieSecure);
	public abstract void fireStatus(String httpVersion, int statusCode, String description);
	public abstract void fireStartTransfer(int direction);
	public abstract void fireTransfer(int dataLength, long totalSize, int progressPercent, byte[] data);

}
