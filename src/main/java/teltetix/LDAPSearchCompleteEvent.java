/*
 * Holds the message id, DN, result code and description that are passed to
 * LDAPEventListener.searchComplete.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSearchCompleteEvent extends EventObject{

	public int messageId =  0;

	public String DN =  null;

	public int resultCode =  0;

	public String resultDescription =  null;


	LDAPSearchCompleteEvent(Object source){
		super(source);
	}

}
