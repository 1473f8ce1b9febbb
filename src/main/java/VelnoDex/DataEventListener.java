/*
 * Declares an incoming-data callback with bytes, an error text and a request id, plus an error
 * callback.
 */
package VelnoDex;

public interface DataEventListener {
	public abstract void fireDataIn(byte[] bytes, String connectionError, int requestId);
	public abstract void fireError(int errorCode, String description);
}
