/*
 * Callback contract for OData activity, with one method per event type. It declares no default
 * methods, so an implementer must supply all fifteen, even as empty bodies. Each method receives
 * an EventObject subclass whose public fields carry the details.
 */
package teltetix;

public interface ODataEventListener extends java.util.EventListener {
  // Delegated Events

  public void connected(ODataConnectedEvent e);

  public void disconnected(ODataDisconnectedEvent e);

  public void endTransfer(ODataEndTransferEvent e);

  public void entity(ODataEntityEvent e);

  public void entry(ODataEntryEvent e);

  /**
   * Receives an ODataErrorEvent holding an error code and a description.
   */
  public void error(ODataErrorEvent e);

  public void header(ODataHeaderEvent e);

  public void log(ODataLogEvent e);

  public void property(ODataPropertyEvent e);

  public void setCookie(ODataSetCookieEvent e);

  /**
   * The event's accept field is writable, so a handler can change it on the object it receives.
   */
  public void SSLServerAuthentication(ODataSSLServerAuthenticationEvent e);

  public void SSLStatus(ODataSSLStatusEvent e);

  public void startTransfer(ODataStartTransferEvent e);

  public void status(ODataStatusEvent e);

  public void transfer(ODataTransferEvent e);

}
