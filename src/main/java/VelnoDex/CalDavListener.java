package VelnoDex;

// Receives the events of CalDAVClient: entries and free/busy periods read, and the transport's events.
public interface CalDavListener {

	void fireFreeBusy(String freeBusyType, String timeRange);

	void fireEventDetails(String url, String responseStatus, String etag, String calendarData, String summary);

	void fireError(int code, String description);

	void fireTransfer(int direction, long transferred, int percentDone, byte[] text);

	void fireConnectionStatus(String connectionEvent, int code, String description);

	void fireConnected(int code, String description);

	void fireDisconnected(int code, String description);

	void fireHeader(String field, String value);

	void fireRedirect(String location, boolean[] dontFollow);

	void fireStatus(String httpVersion, int code, String description);

	void fireStartTransfer(int direction);

	void fireEndTransfer(int direction);

	void fireSetCookie(String name, String value, String expires, String domain, String path, boolean secure);

	void fireLog(int level, String message, String type);
}
