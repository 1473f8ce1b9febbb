package teltetix;

import java.util.EventObject;

/**
  DNSErrorEvent carries an error code and description.
*/
public class DNSErrorEvent extends EventObject
{
	public int errorCode = 0;
	public String description = null;

	DNSErrorEvent(Object impl) {super(impl);}
}
