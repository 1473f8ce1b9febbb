package teltetix;

public class DNSSSLServerAuthenticationEvent extends java.util.EventObject {

  /**
   Server's IP address.
   */  
  public String remoteAddress = null;

  /**
   Server's port.
   */  
  public int remotePort = 0;

  /**
   Server's certificate (DER/BER-encoded).
   */  
  public byte[] certEncoded = null;

  /**
   Subject of the server's certificate.
   */  
  public String certSubject = null;

  /**
   Issuer of the server's certificate.
   */  
  public String certIssuer = null;

  /**
   Status of the server certificate.
   */  
  public String status = null;

  /**
   This parameter can be set to true to force the component to accept the connection even though the server certificate was invalid.
   */  
  public boolean accept = false;

  DNSSSLServerAuthenticationEvent(Object eventSource) {
    super(eventSource);
  }
}
