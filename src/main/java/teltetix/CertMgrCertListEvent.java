package teltetix;

import java.util.EventObject;

/**
 * Fired once for each certificate returned when the certificates in a selected certificate store are listed.
 *
**/
public class CertMgrCertListEvent extends EventObject {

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
	 *  Whether a private key (for this certificate) exists in the key container associated with the selected CertStore.
	 *
	**/
	public boolean hasPrivateKey = false;

	CertMgrCertListEvent(Object source) {
		super(source);
	}

}
