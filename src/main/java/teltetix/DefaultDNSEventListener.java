/*
 * No-op DNSEventListener; extend it and override only the callbacks needed.
 */
package teltetix;

public class DefaultDNSEventListener implements DNSEventListener {

  public void error(DNSErrorEvent e) {
  }

  public void log(DNSLogEvent e) {
  }

  public void response(DNSResponseEvent e) {
  }

  /**
   * Leaves e.accept as it arrived, which is false unless something set it earlier.
   */
  public void SSLServerAuthentication(DNSSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(DNSSSLStatusEvent e) {
  }

}
