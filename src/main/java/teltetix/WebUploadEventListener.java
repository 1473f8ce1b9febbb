/*
 * Declares fifteen callbacks a WebUpload handler must implement: the fourteen that
 * WebFormEventListener names, plus uploadProgress. Each receives a separate event class, so code
 * shared with WebForm handlers cannot take these event objects directly.
 */
package teltetix;

import java.util.EventListener;

/*
  Handles events on behalf of a WebUpload.
*/
public interface WebUploadEventListener extends EventListener {

  public void connected(WebUploadConnectedEvent arg);

  public void connectionStatus(WebUploadConnectionStatusEvent arg);

  public void disconnected(WebUploadDisconnectedEvent arg);

  public void endTransfer(WebUploadEndTransferEvent arg);

  public void error(WebUploadErrorEvent arg);

  public void header(WebUploadHeaderEvent arg);

  public void log(WebUploadLogEvent arg);

  public void redirect(WebUploadRedirectEvent arg);

  public void setCookie(WebUploadSetCookieEvent arg);

  public void SSLServerAuthentication(WebUploadSSLServerAuthenticationEvent arg);

  public void SSLStatus(WebUploadSSLStatusEvent arg);

  public void startTransfer(WebUploadStartTransferEvent arg);

  public void status(WebUploadStatusEvent arg);

  /**
   * Both transfer and uploadProgress report a percentDone; the uploadProgress event carries only
   * that one field, without direction, byte count or data.
   */
  public void transfer(WebUploadTransferEvent arg);

  public void uploadProgress(WebUploadUploadProgressEvent arg);
}
