/*
 * Holds the request id, domain, mail server, precedence, time to live, status code, description
 * and authoritative flag that are passed to MXEventListener.response.
 */
package teltetix;

import java.util.EventObject;

public class MXResponseEvent extends EventObject{

	public int requestId =  0;

	public String domain =  null;

	public String mailServer =  null;

	public int precedence =  0;

	public int timeToLive =  0;

	public int statusCode =  0;

	public String description =  null;

	public boolean authoritative =  false;


	MXResponseEvent(Object source){
		super(source);
	}

}
