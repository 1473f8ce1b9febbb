/*
 * Declares two SSL callbacks: a status line, and a server certificate check whose boolean array
 * lets a handler answer back.
 */
package VelnoDex;

public interface SSLEventListener {
	public abstract void fireSSLStatus(String statusLine);
	public abstract void fireSSLServerAuthentication(byte[] certEncoded, String value, String sslCertSerialNumber, String sslCertSubject, boolean[] enabledCiphers);
}
