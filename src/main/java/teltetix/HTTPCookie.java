package teltetix;

import VelnoDex.AuthException;
import VelnoDex.Cookie;

/**
	*	Wraps the native data type. 
	*
	**/
public class HTTPCookie implements Cloneable {
	private Cookie delegate = null;

	public HTTPCookie() {
		this.delegate = new Cookie();
	}

	public HTTPCookie(String argname, String argvalue) {
		this.delegate = new Cookie(argname, argvalue);
	}

	/**
		*	Initializes an instance from the delegate instance 
		*
		**/
	HTTPCookie(Cookie delegate) {
		this.delegate = delegate;
	}

	/**
		*	Get the delegate instance for this instance 
		*
		**/
	Cookie getDelegate() {
		return delegate;
	}

	//**************************************************************
	// domain 
	/**
		*	This property contains the domain for which this cookie is valid.
		*
		**/
	public String getDomain() {
		return delegate.getDomain();
	}

	//**************************************************************
	// expiration 
	/**
		*	This property contains the expiration date of the cookie.
		*
		**/
	public String getExpiration() {
		return delegate.getExpires();
	}

	//**************************************************************
	// name 
	/**
		*	The cookie name.
		*
		**/
	public String getName() {
		return delegate.getName();
	}

	public void setName( String value ) throws TelteTixException {
		try {
			delegate.setName(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// path 
	/**
		*	This property contains the path to which the cookie applies.
		*
		**/
	public String getPath() {
		return delegate.getPath();
	}

	//**************************************************************
	// secure 
	/**
		*	This property contains whether this cookie is sent over secured communication.
		*
		**/
	public boolean getSecure() {
		return delegate.isSecure();
	}

	//**************************************************************
	// value 
	/**
		*	The cookie value.
		*
		**/
	public String getValue() {
		return delegate.getValue();
	}

	public void setValue( String value ) throws TelteTixException {
		try {
			delegate.setValue(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	/**
		*	Creates a copy of the instance and returns it.
		*
		**/
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new HTTPCookie((Cookie) this.delegate.clone());
	}

}
