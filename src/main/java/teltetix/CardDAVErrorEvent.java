package teltetix;

import java.util.EventObject;

/**
 * Information about errors during the CardDAV connection.
 *
**/
public class CardDAVErrorEvent extends EventObject {

	/**
	 *  The error code.
	 *
	**/
	public int errorCode = 0;

	/**
	 *  A textual description of the error.
	 *
	**/
	public String description = null;

	CardDAVErrorEvent(Object source) {
		super(source);
	}

}
