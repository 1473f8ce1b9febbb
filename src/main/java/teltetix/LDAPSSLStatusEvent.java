/*
 * Holds the message text that is passed to LDAPEventListener.SSLStatus.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSSLStatusEvent extends EventObject{

	public String message =  null;


	LDAPSSLStatusEvent(Object source){
		super(source);
	}

}
