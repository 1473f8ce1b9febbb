package teltetix;

import VelnoDex.AuthException;
import VelnoDex.ProxyData;

public class Proxy implements Cloneable {
  // Fields and constants

  public static final int authBasic = 0;
  public static final int authDigest = 1;
  public static final int authProprietary = 2;
  public static final int authNone = 3;
  public static final int authNtlm = 4;
  public static final int authNegotiate = 5;
  public static final int psAutomatic = 0;
  public static final int psAlways = 1;
  public static final int psNever = 2;
  public static final int psTunnel = 3;

  private ProxyData delegate = null;

  public Proxy()
  {
    delegate = new ProxyData();
  }
  
  public Proxy(String proxyServer, int proxyPort)
  {
    delegate = new ProxyData(proxyServer, proxyPort);
  }

  public Proxy(String proxyServer, int proxyPort, String user, String password)
  {
    delegate = new ProxyData(proxyServer, proxyPort, user, password);
  }

  Proxy(ProxyData k)
  {
    delegate = k;
  }

  ProxyData getDelegate()
  {
      return delegate;
  }
  
  // Properties
    

  /**
  The authentication scheme the client uses when authenticating with the proxy server.
  
  <p>One of authBasic (0), authDigest (1), authProprietary (2), authNone (3), authNtlm (4) or authNegotiate (5).</p>
*/
  public int getAuthScheme()
  {
    return delegate.getAuthScheme();
  }  
  
  public void setAuthScheme(int newAuthScheme) throws TelteTixException
  {
    try
    {
      delegate.setAuthScheme(newAuthScheme);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  Set to True to have the class attempt to determine proxy settings automatically.
  
  <p>When set to true, the class will attempt to determine proxy settings automatically.</p>*/
  public boolean getAutoDetect()
  {
    return delegate.getAutoDetect();
  }
  
  public void setAutoDetect(boolean newAutoDetect) throws TelteTixException
  {
    try
    {
      delegate.setAutoDetect(newAutoDetect);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  The proxy authorization password.*/
  public String getPassword()
  {
    return delegate.getPassword();
  }  
  
  public void setPassword(String newPassword) throws TelteTixException
  {
    try
    {
      delegate.setPassword(newPassword);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  The Transmission Control Protocol (TCP) port for the HTTP or HTTPS proxy Server.*/
  public int getPort()
  {
    return delegate.getPort();
  }  
  
  public void setPort(int newPort) throws TelteTixException
  {
    try
    {
      delegate.setPort(newPort);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  Name or IP address of an HTTP or HTTPS proxy (firewall) to use.*/
  public String getServer()
  {
    return delegate.getServer();
  }  
  
  public void setServer(String newServer) throws TelteTixException
  {
    try
    {
      delegate.setServer(newServer);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  Set this property to specify when to connect through the proxy using SSL.
  
  <p>One of psAutomatic (0), psAlways (1), psNever (2) or psTunnel (3).</p>*/
  public int getSSL()
  {
    return delegate.getSSL();
  }  
  
  public void setSSL(int newSSL) throws TelteTixException
  {
    try
    {
      delegate.setSSL(newSSL);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }              

  /**
  The proxy Authentication user.*/
  public String getUser()
  {
    return delegate.getUser();
  }  
  
  public void setUser(String newUser) throws TelteTixException
  {
    try
    {
      delegate.setUser(newUser);
    }
    catch (AuthException e)
    {
      throw new TelteTixException(e);
    }
  }

  // Methods


  @Override
  public Object clone() throws CloneNotSupportedException
  {
    Proxy p = new Proxy((ProxyData)delegate.clone());
    return p;
  }


}
