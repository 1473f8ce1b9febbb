/*
 * Declares the callbacks a client raises for errors, responses, log lines, SSL status and server
 * certificate checks, where the certificate call carries the encoded certificate plus subject,
 * issuer and status text.
 */
package VelnoDex;

public interface ClientEventListener {
	public abstract void fireError(int errorCode, String description);
	public abstract void fireResponse(int code, String description, int requestId, String tag, boolean isRange);
	public abstract void fireLog(int direction, String eventType, String message);
	/**
	 * The method returns void, so the boolean array is the only way a handler can pass an answer
	 * back.
	 */
	public abstract void fireSSLServerAuthentication(String host, int port, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] tbd);
	public abstract void fireSSLStatus(String host, int port, String message);
}
