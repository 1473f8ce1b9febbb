package teltetix;

import java.util.EventObject;

/**
 * Information about errors while managing a certificate store.
 *
**/
public class CertMgrErrorEvent extends EventObject {

	/**
	 *  The error code.
	 *
	**/
	public int errorCode = 0;

	/**
	 *  The error description.
	 *
	**/
	public String description = null;

	CertMgrErrorEvent(Object source) {
		super(source);
	}

}
