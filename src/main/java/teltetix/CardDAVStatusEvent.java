package teltetix;

import java.util.EventObject;

/**
 * Fired every time a new line is received from the server.
 *
**/
public class CardDAVStatusEvent extends EventObject {

	/**
	 *  The version of the HTTP protocol that the server is reporting.
	 *
	**/
	public String HTTPVersion = null;

	/**
	 *  The status code returned by the server.
	 *
	**/
	public int statusCode = 0;

	/**
	 *  The description of the status code returned by the server.
	 *
	**/
	public String description = null;

	CardDAVStatusEvent(Object source) {
		super(source);
	}

}
