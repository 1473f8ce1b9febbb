/*
 * Wraps an LDAPReferenceData object and exposes only its URL, which it reads from the data object.
 * The package-private constructor shares the object it is given, while clone wraps a clone of that
 * object.
 */
package teltetix;

import VelnoDex.LDAPReferenceData;

public class LDAPReference implements Cloneable{

	private LDAPReferenceData reference =  null;

	public LDAPReference(){
		reference =  new LDAPReferenceData();
	}

	LDAPReference(LDAPReferenceData reference){
		this.reference =  reference;
	}

	LDAPReferenceData getReference(){
		return reference;
	}

	public String getURL(){
		return reference.getURL();
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return new LDAPReference((LDAPReferenceData) reference.clone());
	}
}
