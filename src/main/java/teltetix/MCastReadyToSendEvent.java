/*
 * Has no fields of its own; the event source is its only content.
 */
package teltetix;

import java.util.EventObject;

public class MCastReadyToSendEvent extends EventObject{


	MCastReadyToSendEvent(Object source){
		super(source);
	}

}
