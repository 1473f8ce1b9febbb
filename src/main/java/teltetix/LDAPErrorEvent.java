/*
 * Holds the error code and description that are passed to LDAPEventListener.error.
 */
package teltetix;

import java.util.EventObject;

public class LDAPErrorEvent extends EventObject{

	public int errorCode =  0;

	public String description =  null;


	LDAPErrorEvent(Object source){
		super(source);
	}

}
