/*
 * Declares again all twelve ConnectionEventListener callbacks with the same signatures, plus
 * directory-listing and resource-property callbacks, and inherits the SSLEventListener pair.
 * Because it does not extend ConnectionEventListener, a class can implement both interfaces with
 * one set of methods.
 */
package VelnoDex;

public interface FileTransferEventListener extends SSLEventListener {
	public abstract void fireConnected(int statusCode, String description);
	public abstract void fireConnectionStatus(String connectionEvent, int statusCode, String description);
	public abstract void fireDisconnected(int statusCode, String description);
	public abstract void fireHeader(String field, String value);
	/**
	 * fireRedirect returns void, so the tbd array is the only way a handler can answer.
	 */
	public abstract void fireRedirect(String location, boolean[] tbd);
	public abstract void fireSetCookie(String cookieName, String cookieValue, String cookiePath, String cookieDomain, String cookieVersion, boolean cookieSecure);
	public abstract void fireStatus(String httpVersion, int statusCode, String description);
	public abstract void fireLog(int logLevel, String message, String logType);
	/**
	 * Reports one entry per call: full and short names, a write time, a long size and two more
	 * name strings.
	 */
	public abstract void fireDirList(String direntryFullName, String direntryFileName, String metafileWriteTime, long metafileSize, String direntryLongLinkName, String direntryLongOwnerName);
	public abstract void fireResourceProperties(String resRelResPath, String resResPath);
	public abstract void fireStartTransfer(int portCh);
	public abstract void fireTransfer(int dataLength, long totalSize, int progressPercent, byte[] data);
	public abstract void fireEndTransfer(int direction);
	public abstract void fireError(int errorCode, String description);
}
