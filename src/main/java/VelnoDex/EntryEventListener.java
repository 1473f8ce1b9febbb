/*
 * Declares entity, entry and property callbacks keyed by an entry path. It also declares most of
 * the ConnectionEventListener callbacks again (connect, disconnect, transfer, header, cookie,
 * status, log and error), though not redirect or connection status. The SSLEventListener pair is
 * inherited.
 */
package VelnoDex;

public interface EntryEventListener extends SSLEventListener   {
	public abstract void fireEntity(String entryPath);
	public abstract void fireEntry(String entryPath, String elementXPathExpression, String elementName, String entryData);
	/**
	 * The encoded flag tells the handler how the property value arrives.
	 */
	public abstract void fireProperty(String entryPath, String propID, boolean encoded);
	public abstract void fireConnected(int localPortCh, String locationCh);
	public abstract void fireDisconnected(int statusCode, String description);
	public abstract void fireEndTransfer(int portCh);
	public abstract void fireError(int errorCode, String description);
	public abstract void fireHeader(String field, String value);
	public abstract void fireSetCookie(String cookieName, String cookieValue, String cookiePath, String cookieDomain, String cookieVersion, boolean cookieSecure);
	public abstract void fireStartTransfer(int portCh);
	public abstract void fireStatus(String httpVersion, int statusCode, String description);
	public abstract void fireLog(int logLevel, String message, String logType);
	/**
	 * Gives the chunk length, the running total as a long, a percentage and the chunk bytes.
	 */
	public abstract void fireTransfer(int dataLength, long totalSize, int progressPercent, byte[] data);
}
