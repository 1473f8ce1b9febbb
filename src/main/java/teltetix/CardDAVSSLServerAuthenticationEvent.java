package teltetix;

import java.util.EventObject;

/**
 * Information about the server SSL certificate.
 *
**/
public class CardDAVSSLServerAuthenticationEvent extends EventObject {

	/**
	 *  The host certificate for this event.
	 *
	**/
	public byte[] certEncoded = null;

	/**
	 *  The subject of the certificate.
	 *
	**/
	public String certSubject = null;

	/**
	 *  The name of the certificate issuer.
	 *
	**/
	public String certIssuer = null;

	/**
	 *  A textual description of the result of the validation.
	 *
	**/
	public String status = null;

	/**
	 *  Whether the certificate is accepted.
	 *
	**/
	public boolean accept = false;

	CardDAVSSLServerAuthenticationEvent(Object source) {
		super(source);
	}

}
