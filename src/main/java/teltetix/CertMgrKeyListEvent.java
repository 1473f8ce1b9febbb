package teltetix;

import java.util.EventObject;

/**
 * Fired once for each key returned when the keys in a selected certificate store are listed.
 *
**/
public class CertMgrKeyListEvent extends EventObject {

	/**
	 *  The key container for this event.
	 *
	**/
	public String keyContainer = null;

	/**
	 *  The key type for this event.
	 *
	**/
	public int keyType = 0;

	/**
	 *  The key algorithm.
	 *
	**/
	public String algId = null;

	/**
	 *  The length of the key in bits.
	 *
	**/
	public int keyLen = 0;

	CertMgrKeyListEvent(Object source) {
		super(source);
	}

}
