/*
 * Wraps an LDAPAttributeData object so callers can work with an attribute type, a value and a
 * modification operation as a public type. Each setter forwards to the held data object and
 * rethrows any CoreException as TelteTixException, while the getters return the delegate's values
 * unchanged.
 */
package teltetix;

import VelnoDex.CoreException;
import VelnoDex.LDAPAttributeData;

public class LDAPAttribute implements Cloneable{

	/**
	 * These are the values for the modOp argument of the three-argument constructor and of
	 * setModOp, numbered 0 to 2.
	 */
	public static final int amoAdd =  0;
	public static final int amoDelete =  1;
	public static final int amoReplace =  2;

	private LDAPAttributeData attribute =  null;

	public LDAPAttribute(){
		attribute =  new LDAPAttributeData();
	}

	public LDAPAttribute(String attributeType){
		attribute =  new LDAPAttributeData(attributeType);
	}

	public LDAPAttribute(String attributeType, String value){
		attribute =  new LDAPAttributeData(attributeType, value);
	}

	public LDAPAttribute(String attributeType, String value, int modOp){
		attribute =  new LDAPAttributeData(attributeType, value, modOp);
	}

	/**
	 * Package-private, so list classes can wrap an existing data object without copying it; the
	 * wrapper then shares that object's state.
	 */
	LDAPAttribute(LDAPAttributeData attribute){
		this.attribute =  attribute;
	}

	LDAPAttributeData getAttribute(){
		return attribute;
	}

	public String getAttributeType(){
		return attribute.getAttributeType();
	}

	public void setAttributeType(String attributeType) throws TelteTixException{
		try{
			attribute.setAttributeType(attributeType);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public int getModOp(){
		return attribute.getModOp();
	}

	public void setModOp(int modOp) throws TelteTixException{
		try{
			attribute.setModOp(modOp);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	public byte[] getValue(){
		return attribute.getValue();
	}

	/**
	 * The array is cloned first, so later edits to the caller's array do not reach the stored
	 * value; null is passed on as null.
	 */
	public void setValue(byte[] value) throws TelteTixException{
		try{
			attribute.setValue((value !=  null) ? (byte[]) value.clone() : null);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * Unlike the single-array form, the caller's array and range go to the delegate without a
	 * local copy.
	 */
	public void setValue(byte[] value, int off, int len) throws TelteTixException{
		try{
			attribute.setValue(value, off, len);
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}

	/**
	 * Bytes come from the platform default charset, and a null string throws NullPointerException
	 * outside the CoreException handler.
	 */
	public void setValue(String value) throws TelteTixException{
		try{
			attribute.setValue(value.getBytes());
		}catch (CoreException e){
			throw new TelteTixException(e);
		}
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return new LDAPAttribute((LDAPAttributeData) attribute.clone());
	}
}
