package teltetix;

import VelnoDex.AuthException;
import VelnoDex.NameValue;

/**
	*	Wraps the native data type. 
	*
	**/
public class Header implements Cloneable {
	private NameValue delegate = null;

	public Header() {
		this.delegate = new NameValue();
	}

	public Header(String name, String value) {
		this.delegate = new NameValue(name, value);
	}

	/**
		*	Initializes an instance from the delegate instance 
		*
		**/
	Header(NameValue delegate) {
		this.delegate = delegate;
	}

	/**
		*	Get the delegate instance for this instance 
		*
		**/
	NameValue getDelegate() {
		return delegate;
	}

	//**************************************************************
	// field 
	/**
		*	The field.
		*
		**/
	public String getField() {
		return delegate.getName();
	}

	public void setField( String value ) throws TelteTixException {
		try {
			delegate.setName(value);
		} catch ( AuthException e ) {
			throw new TelteTixException(e);
		}
	}

	//**************************************************************
	// value 
	/**
		*	The header value.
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
		return new Header((NameValue) this.delegate.clone());
	}

}
