/*
 * Holds the message id, DN, result code and description that are passed to
 * LDAPEventListener.result.
 */
package teltetix;

import java.util.EventObject;

public class LDAPResultEvent extends EventObject{

	public int messageId =  0;

	public String DN =  null;

	public int resultCode =  0;

	public String resultDescription =  null;


	LDAPResultEvent(Object source){
		super(source);
	}

}
