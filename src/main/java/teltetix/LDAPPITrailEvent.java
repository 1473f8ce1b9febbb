/*
 * Holds the direction code, description and message that are passed to LDAPEventListener.PITrail.
 */
package teltetix;

import java.util.EventObject;

public class LDAPPITrailEvent extends EventObject{

	public int direction =  0;

	public String description =  null;

	public String message =  null;


	LDAPPITrailEvent(Object source){
		super(source);
	}

}
