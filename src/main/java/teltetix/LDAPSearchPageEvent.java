/*
 * Holds the message id, DN, result code and description. The cancelSearch field starts false and a
 * listener can assign it.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSearchPageEvent extends EventObject{

	public int messageId =  0;

	public String DN =  null;

	public int resultCode =  0;

	public String resultDescription =  null;

	public boolean cancelSearch =  false;


	LDAPSearchPageEvent(Object source){
		super(source);
	}

}
