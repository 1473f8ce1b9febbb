package teltetix;

import java.util.EventObject;

/**
 * Information about a new cookie.
 *
**/
public class CardDAVSetCookieEvent extends EventObject {

	/**
	 *  The name of the cookie.
	 *
	**/
	public String name = null;

	/**
	 *  The value of the cookie.
	 *
	**/
	public String value = null;

	/**
	 *  The date when the cookie will expire.
	 *
	**/
	public String expires = null;

	/**
	 *  The domain to which the cookie will be sent.
	 *
	**/
	public String domain = null;

	/**
	 *  The path to which the cookie will be sent.
	 *
	**/
	public String path = null;

	/**
	 *  Whether only secure transmission protocols will have this cookie sent.
	 *
	**/
	public boolean secure = false;

	CardDAVSetCookieEvent(Object source) {
		super(source);
	}

}
