package teltetix;

import VelnoDex.AuthException;
import VelnoDex.SslConnection;

public class Connection implements Cloneable
{
  private SslConnection impl = null;

  Connection(SslConnection impl)
  {
    this.impl = impl;
  }

  SslConnection getImpl()
  {
    return impl;
  }

  /**
  **  Specifies whether data should be accepted.
  **
  **/
  public boolean getAcceptData()
  {
    return impl.getAcceptData();
  }

  /**
  **  The number of bytes actually sent to the connected client.
  **
  **/
  public int getBytesSent()
  {
    return impl.getBytesSent();
  }

  /**
  **  Tells whether a connection is established.
  **
  **  This property will be true if the connection is established, false otherwise.
  **
  **/
  public boolean getConnected()
  {
    return impl.getConnected();
  }

  /**
  **  The unique ID of this connection.
  **
  **  This property contains the unique ID of this incoming connection.
  **
  **/
  public String getConnectionId()
  {
    return impl.getConnectionId();
  }

  /**
  **  The end of line delimiter for the connection.
  **
  **  This property contains the end of line delimiter for the incoming connection.
  **
  **/
  public byte[] getEOL()
  {
    return impl.getEOL();
  }

  /**
  **  The end of line delimiter for the connection.
  **
  **  This property contains the end of line delimiter for the incoming connection.
  **
  **/
  public void setEOL(byte[] EOL)
      throws TelteTixException
  {
    try {
      impl.setEOL(EOL != null ? (byte[]) EOL.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The end of line delimiter for the connection.
  **
  **  This property contains the end of line delimiter for the incoming connection.
  **
  **/
  public void setEOL(byte[] EOL, int offset, int count)
      throws TelteTixException
  {
    try {
      impl.setEOLSlice(EOL, offset, count);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The end of line delimiter for the connection.
  **
  **  This property contains the end of line delimiter for the incoming connection.
  **
  **/
  public void setEOL(String EOL)
      throws TelteTixException
  {
    try {
      impl.setEOL(((String) EOL).getBytes());
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  The IDLE timeout for the connection.
  **
  **/
  public int getIdleTimeout()
  {
    return impl.getIdleTimeout();
  }

  /**
  **  The IDLE timeout for the connection.
  **
  **/
  public void setIdleTimeout(int idleTimeout)
      throws TelteTixException
  {
    try {
      impl.setIdleTimeout(idleTimeout);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  A textual description of the local IP address.
  **
  **/
  public String getLocalAddress()
  {
    return impl.getDescription();
  }

  /**
  **  The maximum line length allowed for the connection.
  **
  **  This property contains the maximum line length allowed for the incoming connection.
  **
  **/
  public int getMaxLineLength()
  {
    return impl.getMaxLineLength();
  }

  /**
  **  The maximum line length allowed for the connection.
  **
  **  This property contains the maximum line length allowed for the incoming connection.
  **
  **/
  public void setMaxLineLength(int maxLineLength)
      throws TelteTixException
  {
    try {
      impl.setMaxLineLength(maxLineLength);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  Indicates if the port is ready to send.
  **
  **/
  public boolean getReadyToSend()
  {
    return impl.getReadyToSend();
  }

  /**
  **  The record length for records received from the remote host.
  **
  **  This property contains the record length for the incoming connection.
  **
  **/
  public int getRecordLength()
  {
    return impl.getRecordLength();
  }

  /**
  **  The IP address of the client.
  **
  **  This read-only property contains the IP address of the connected client.
  **
  **/
  public String getRemoteHost()
  {
    return impl.getRemoteHost();
  }

  /**
  **  The remote port number.
  **
  **  This property contains the port number for the connection
  **
  **/
  public int getRemotePort()
  {
    return impl.getRemotePort();
  }

  /**
  **  Whether lines should be broken down individually.
  **
  **/
  public boolean getSingleLineMode()
  {
    return impl.getSingleLineMode();
  }

  /**
  **  Whether lines should be broken down individually.
  **
  **/
  public void setSingleLineMode(boolean singleLineMode)
      throws TelteTixException
  {
    try {
      impl.setSingleLineMode(singleLineMode);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  A timeout for the connection.
  **
  **/
  public int getTimeout()
  {
    return impl.getTimeout();
  }

  /**
  **  A timeout for the connection.
  **
  **/
  public void setTimeout(int timeout)
      throws TelteTixException
  {
    try {
      impl.setTimeout(timeout);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  An opaque pointer for user data.
  **
  **/
  public byte[] getUserData()
  {
    return impl.getData();
  }

  /**
  **  An opaque pointer for user data.
  **
  **/
  public void setUserData(byte[] userData)
      throws TelteTixException
  {
    try {
      impl.setData(userData != null ? (byte[]) userData.clone() : null);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  An opaque pointer for user data.
  **
  **/
  public void setUserData(byte[] userData, int offset, int count)
      throws TelteTixException
  {
    try {
      impl.setDataSlice(userData, offset, count);
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  /**
  **  An opaque pointer for user data.
  **
  **/
  public void setUserData(String userData)
      throws TelteTixException
  {
    try {
      impl.setData(((String) userData).getBytes());
    } catch (AuthException e) {
      throw new TelteTixException(e);
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    return new Connection((SslConnection)impl.clone());
  }

}
