/*
 * Declares three logging callbacks that take a status code and a line, where only onLogDetail adds
 * a severity string.
 */
package VelnoDex;

public interface LogEventListener {
	public abstract void onLogLine(int statusCode, String statusLine);
	public abstract void onLogWarning(int statusCode, String statusLine);
	public abstract void onLogDetail(int statusCode, String statusLine, String severity);
}
