/*
 * Holds the received datagram bytes together with the sender's address and port, for
 * MCastEventListener.dataIn.
 */
package teltetix;

import java.util.EventObject;

public class MCastDataInEvent extends EventObject{

	public byte[] datagram =  null;

	public String sourceAddress =  null;

	public int sourcePort =  0;


	MCastDataInEvent(Object source){
		super(source);
	}

}
