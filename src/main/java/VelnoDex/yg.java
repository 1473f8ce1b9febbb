package VelnoDex;

// Receives the events of the WebDAV client (pw): listings, properties, transfers and connection events.
public interface yg {

	void fireResourceProperties(String href, String xml);

	void fireDirList(String collectionHref, String href, String fileName, long length, String lastModified, String eTag);

	void fireTransfer(int direction, long transferred, int percentDone, byte[] text);

	void fireConnectionStatus(String host, int port, String description);

	void fireConnected(int code, String description);

	void fireDisconnected(int code, String description);

	void fireHeader(String field, String value);

	void fireRedirect(String location, boolean[] allow);

	void fireStatus(String httpVersion, int code, String description);

	void fireLog(int level, String message, String type);

	void fireStartTransfer(int direction);

	void fireEndTransfer(int direction);

	void fireError(int code, String description);

	void fireSetCookie(String name, String value, String domain, String path, String expires, boolean secure);
}
