package teltetix;

import java.util.EventObject;

/**
 * Fired to indicate changes in the connection state.
 *
**/
public class CardDAVConnectionStatusEvent extends EventObject {

	/**
	 *  The connection event.
	 *
	**/
	public String connectionEvent = null;

	/**
	 *  The current status code.
	 *
	**/
	public int statusCode = 0;

	/**
	 *  The current status information.
	 *
	**/
	public String description = null;

	CardDAVConnectionStatusEvent(Object source) {
		super(source);
	}

}
