/*
 * Holds the status code and description that are passed to LDAPEventListener.connected.
 */
package teltetix;

import java.util.EventObject;

public class LDAPConnectedEvent extends EventObject{

	public int statusCode =  0;

	public String description =  null;


	LDAPConnectedEvent(Object source){
		super(source);
	}

}
