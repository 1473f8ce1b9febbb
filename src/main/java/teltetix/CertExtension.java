package teltetix;

import VelnoDex.CertExtensionData;

/**
 * Class that stores certificate extensions
 *
**/
public class CertExtension implements Cloneable {
	
	private CertExtensionData delegate = null;
	
	/* 
	 * Constructors 
	*/
 
	public CertExtension(String OID,
		byte[] value,
		boolean critical) {
		delegate = new CertExtensionData(OID,value!=null?(byte[])value.clone():null,critical);
	}

	CertExtension(CertExtensionData delegate) {
		this.delegate = delegate;
	}
	
	CertExtensionData getDelegate() {
		return delegate;
	}

	/*
	 *	Property Accessors
	*/
	/**
	 *  Whether the extension is critical.
	 *
	 * 
	**/
	public boolean getCritical() {
		return delegate.getCritical();
	}
	
	/**
	 *  The OID for the extension.
	 *
	 * 
	**/
	public String getOID() {
		return delegate.getOID();
	}
	
	/**
	 *  The DER representation of the extension value.
	 *
	 * 
	**/
	public byte[] getValue() {
		return delegate.getValue();
	}
	
	/* 
	 * Cloneable interface methods 
	*/
	
  	public Object clone() throws CloneNotSupportedException {
    	return new CertExtension((CertExtensionData) delegate.clone());
  	}
	
}
