package teltetix;

import java.util.EventObject;

/**
 * Fired once for each certificate in a chain.
 *
**/
public class CertMgrCertChainEvent extends EventObject {

	/**
	 *  The encoded certificate for this event.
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
	 *  The serial number of the certificate encoded as a string of hexadecimal values.
	 *
	**/
	public String certSerialNumber = null;

	/**
	 *  The trust status of the certificate.
	 *
	**/
	public int trustStatus = 0;

	/**
	 *  Further information about the trust status of the certificate.
	 *
	**/
	public int trustInfo = 0;

	CertMgrCertChainEvent(Object source) {
		super(source);
	}

}
