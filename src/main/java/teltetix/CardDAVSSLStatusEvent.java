package teltetix;

import java.util.EventObject;

/**
 * Shows the progress of the secure connection.
 *
**/
public class CardDAVSSLStatusEvent extends EventObject {

	/**
	 *  Information about the SSL negotiations.
	 *
	**/
	public String message = null;

	CardDAVSSLStatusEvent(Object source) {
		super(source);
	}

}
