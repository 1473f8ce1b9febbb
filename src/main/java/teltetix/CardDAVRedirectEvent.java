package teltetix;

import java.util.EventObject;

/**
 * This event fires when a redirection response code is received.
 *
**/
public class CardDAVRedirectEvent extends EventObject {

	/**
	 *  The URL that the agent will be redirected to.
	 *
	**/
	public String location = null;

	/**
	 *  Whether the redirect will be followed.
	 *
	**/
	public boolean accept = false;

	CardDAVRedirectEvent(Object source) {
		super(source);
	}

}
