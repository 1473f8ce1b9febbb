package teltetix;

import java.util.EventObject;

/**
 * Fired when contact details are returned from the CardDAV server.
 *
**/
public class CardDAVContactDetailsEvent extends EventObject {

	/**
	 *  The URI of the returned contact entry.
	 *
	**/
	public String resourceURI = null;

	/**
	 *  The status information for the request returned from the CardDAV server.
	 *
	**/
	public String responseStatus = null;

	/**
	 *  The Entity Tag of the contact entry.
	 *
	**/
	public String ETag = null;

	/**
	 *  The contact data.
	 *
	**/
	public String contactData = null;

	CardDAVContactDetailsEvent(Object source) {
		super(source);
	}

}
