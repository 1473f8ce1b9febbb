/*
 * Wraps a DTLSConnectionInfo and forwards each public getter to it. The package-private
 * constructor and getDelegate let DTLSConnectionMap convert between the wrapper and the wrapped
 * form.
 */
package teltetix;

import VelnoDex.DTLSConnectionInfo;

public class DTLSConnection implements Cloneable {
  private DTLSConnectionInfo delegate = null;

  DTLSConnection(DTLSConnectionInfo delegate) {
    this.delegate = delegate;
  }

  DTLSConnectionInfo getDelegate() {
    return delegate;
  }

  public String getConnectionId() {
    return delegate.getConnectionId();
  }

  public String getLocalHost() {
    return delegate.getLocalHost();
  }

  public int getLocalPort() {
    return delegate.getLocalPort();
  }

  public String getRemoteHost() {
    return delegate.getRemoteHost();
  }

  public int getRemotePort() {
    return delegate.getRemotePort();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Builds a new wrapper around the delegate's own clone instead of reusing the delegate.
    return new DTLSConnection((DTLSConnectionInfo)delegate.clone());
  }
}
