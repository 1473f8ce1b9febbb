/*
 * Holds one HTTP POST field as a wrapper over a FormVarCore with name, value and content type.
 * Getters read the core and setters forward to it, rethrowing its AuthException wrapped in a
 * TelteTixException.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.FormVarCore;

/**
* Contains information about a field passed in an HTTP POST.
**/
public class FormVar implements Cloneable {
	private FormVarCore core;

	public FormVar(){
		super();
		core = new FormVarCore();
	}

	public FormVar(String name, String value){
		super();
		core = new FormVarCore(name, value);
	}

	/**
	 * Shares the given core without copying it; FormVarList uses this when wrapping stored cores.
	 */
	FormVar(FormVarCore obj) {
		core = obj;
	}

	FormVarCore getCore() {return core;}

	/**
	* Content type of the parameter.
	**/
	public String getContentType() {
		return core.getContentType();
	}

	public void setContentType(String value) throws TelteTixException {
		try{
			// Any AuthException from the core comes out of this setter as a TelteTixException.
			core.setContentType(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* Name of the parameter.
	**/
	public String getName() {
		return core.getName();
	}

	public void setName(String value) throws TelteTixException {
		try{
			core.setName(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	/**
	* Value of the parameter.
	**/
	public String getValue() {
		return core.getValue();
	}

	public void setValue(String value) throws TelteTixException {
		try{
			core.setValue(value);

		} catch(AuthException e) {
			throw new TelteTixException(e);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy wraps core.clone(), not this field's core.
		return new FormVar((FormVarCore) core.clone());
	}

}
