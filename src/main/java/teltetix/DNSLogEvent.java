package teltetix;

import java.util.EventObject;

/**
  DNSLogEvent carries a single log message.
*/
public class DNSLogEvent extends EventObject
{
	public int logLevel = 0;
	public String message = null;
	public String logType = null;

	DNSLogEvent(Object impl) {super(impl);}
}
