/*
 * Callback interface with one method per DNS event type: error, log, response,
 * SSLServerAuthentication and SSLStatus.
 */
package teltetix;

import java.util.EventListener;

public interface DNSEventListener extends EventListener
{
  void error(DNSErrorEvent e);
  void log(DNSLogEvent e);
  void response(DNSResponseEvent e);
  void SSLServerAuthentication(DNSSSLServerAuthenticationEvent e);
  void SSLStatus(DNSSSLStatusEvent e);
}
