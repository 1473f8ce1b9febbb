/*
 * Holds the message id and DN that are passed to LDAPEventListener.searchResult.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSearchResultEvent extends EventObject{

	public int messageId =  0;

	public String DN =  null;


	LDAPSearchResultEvent(Object source){
		super(source);
	}

}
