package teltetix;

import VelnoDex.AuthException;
import VelnoDex.CustomPropData;

/**
 * The class represents the custom properties to be added to the contact data.
 *
**/
public class CardCustomProp implements Cloneable {
	
	private CustomPropData delegate = null;
	
	/* 
	 * Constructors 
	*/
 
	public CardCustomProp() {
		delegate = new CustomPropData();
	}

	public CardCustomProp(String name, String value) {
		delegate = new CustomPropData(name,value);
	}

	public CardCustomProp(String name, String value, String parameter) {
		delegate = new CustomPropData(name,value,parameter);
	}

	CardCustomProp(CustomPropData delegate) {
		this.delegate = delegate;
	}
	
	CustomPropData getDelegate() {
		return delegate;
	}

	/*
	 *	Property Accessors
	*/
	/**
	 *  The optional params in RFC format added after the property name and before the colon.
	 *
	**/
	public String getAttribute() {
		return delegate.getAttribute();
	}
	
	/**
	 *  The optional params in RFC format added after the property name and before the colon.
	 *
	**/
	public void setAttribute(String s) throws TelteTixException {
		try {
			delegate.setAttribute(s);
		}catch (AuthException ex) {
			throw new TelteTixException(ex);
		}
	}	

	/**
	 *  The name of the custom property to be added to the contact data.
	 *
	**/	
	public String getName() {
		return delegate.getName();
	}
	
	/**
	 *  The name of the custom property to be added to the contact data.
	 *
	**/	
	public void setName(String s) throws TelteTixException {
		try {
			delegate.setName(s);
		}catch (AuthException ex) {
			throw new TelteTixException(ex);
		}
	}
	
	/**
	 *  The value of the custom property to be added to the contact data.
	 *
	**/	
	public String getValue() {
		return delegate.getValue();
	}
	
	/**
	 *  The value of the custom property to be added to the contact data.
	 *
	**/	
	public void setValue(String s) throws TelteTixException {
	try {
		delegate.setValue(s);
	}catch (AuthException ex) {
		throw new TelteTixException(ex);
	}
	}

	/* 
	 * Cloneable interface methods 
	*/
	
  	public Object clone() throws CloneNotSupportedException {
    	return new CardCustomProp((CustomPropData) delegate.clone());
  	}
	
}
