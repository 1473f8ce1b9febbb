package teltetix;

public class DNSSSLStatusEvent extends java.util.EventObject {

  /**
   Server's IP address.
   */  
  public String remoteAddress = null;

  /**
   Server's port.
   */  
  public int remotePort = 0;

  /**
   The status message from the server.
   */  
  public String message = null;

  DNSSSLStatusEvent(Object eventSource) {
    super(eventSource);
  }
}
