package teltetix;

/**
* Fired when the server presents its certificate to the client.
**/
public class GRPCSSLServerAuthenticationEvent extends java.util.EventObject  {
	public byte[] certEncoded = null;
	/**
	* The encoded certificate presented by the server.
	**/

	public String certSubject = null;
	/**
	* The certificate subject presented by the server.
	**/

	public String certIssuer = null;
	/**
	* The issuer of the certificate presented by the server.
	**/

	public String status = null;
	/**
	* The validation status of the certificate.
	**/

	public boolean accept = false;
	/**
	* Whether to accept the server certificate.
	**/

	GRPCSSLServerAuthenticationEvent(Object source) {
		super(source);
	}
}
