/*
 * Holds the status code and description that are passed to LDAPEventListener.disconnected.
 */
package teltetix;

import java.util.EventObject;

public class LDAPDisconnectedEvent extends EventObject{

	public int statusCode =  0;

	public String description =  null;


	LDAPDisconnectedEvent(Object source){
		super(source);
	}

}
