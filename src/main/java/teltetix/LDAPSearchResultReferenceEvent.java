/*
 * Holds the message id and LDAP URL that are passed to LDAPEventListener.searchResultReference.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSearchResultReferenceEvent extends EventObject{

	public int messageId =  0;

	public String ldapUrl =  null;


	LDAPSearchResultReferenceEvent(Object source){
		super(source);
	}

}
