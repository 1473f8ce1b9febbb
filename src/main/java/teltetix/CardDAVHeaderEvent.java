package teltetix;

import java.util.EventObject;

/**
 * Fired every time a response header is received.
 *
**/
public class CardDAVHeaderEvent extends EventObject {

	/**
	 *  A response header field.
	 *
	**/
	public String field = null;

	/**
	 *  A header value.
	 *
	**/
	public String value = null;

	CardDAVHeaderEvent(Object source) {
		super(source);
	}

}
