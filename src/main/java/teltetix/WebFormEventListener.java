/*
 * Declares the fourteen callbacks a WebForm handler must implement, each taking its own event
 * object. They match WebDAVEventListener without dirList and resourceProperties, and
 * WebUploadEventListener without uploadProgress, so handler logic maps method for method, though
 * each takes WebForm-specific event types.
 */
package teltetix;

import java.util.EventListener;

/*
  Handles events on behalf of a WebForm.
*/
public interface WebFormEventListener extends EventListener {

  public void connected(WebFormConnectedEvent arg);

  public void connectionStatus(WebFormConnectionStatusEvent arg);

  public void disconnected(WebFormDisconnectedEvent arg);

  public void endTransfer(WebFormEndTransferEvent arg);

  public void error(WebFormErrorEvent arg);

  public void header(WebFormHeaderEvent arg);

  public void log(WebFormLogEvent arg);

  public void redirect(WebFormRedirectEvent arg);

  public void setCookie(WebFormSetCookieEvent arg);

  public void SSLServerAuthentication(WebFormSSLServerAuthenticationEvent arg);

  public void SSLStatus(WebFormSSLStatusEvent arg);

  public void startTransfer(WebFormStartTransferEvent arg);

  public void status(WebFormStatusEvent arg);

  public void transfer(WebFormTransferEvent arg);
}
