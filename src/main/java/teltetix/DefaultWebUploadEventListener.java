package teltetix;

/**
 * This is an empty implementation of the WebUploadEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultWebUploadEventListener implements WebUploadEventListener {
    /**
     * This event fires when a connection to the server is committed at the beginning of the Request method.
     */
    public void connected(WebUploadConnectedEvent arg) {}

    /**
     * This event fires when the object changes its state.
     */
    public void connectionStatus(WebUploadConnectionStatusEvent arg) {}

    /**
     * This event fires when a connection to the server is closed at the end of Request method.
     */
    public void disconnected(WebUploadDisconnectedEvent arg) {}

    /**
     * This event is fired immediately after a Request method finishes successfully, or is interrupted.
     */
    public void endTransfer(WebUploadEndTransferEvent arg) {}

    /**
     * This event fires when the object encounters an error.
     */
    public void error(WebUploadErrorEvent arg) {}

    /**
     * This event is fired for each HTTP header contained in the server's response.
     */
    public void header(WebUploadHeaderEvent arg) {}

    /**
     * This event fires with an entry for each type of diagnostic information generated.
     */
    public void log(WebUploadLogEvent arg) {}

    /**
     * This event fires when the server redirects the client to another URL.
     */
    public void redirect(WebUploadRedirectEvent arg) {}

    /**
     * This event is fired for every cookie the server presents that is not filtered out by the CookieDomains configuration setting.
     */
    public void setCookie(WebUploadSetCookieEvent arg) {}

    public void SSLServerAuthentication(WebUploadSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(WebUploadSSLStatusEvent arg) {}

    /**
     * This event is fired immediately before a Request method begins.
     */
    public void startTransfer(WebUploadStartTransferEvent arg) {}

    /**
     * This event fires when the client receives a status response from the server.
     */
    public void status(WebUploadStatusEvent arg) {}

    /**
     * This event fires as upload data is sent to the server.
     */
    public void transfer(WebUploadTransferEvent arg) {}

    /**
     * This event tracks the progress of the upload by reporting how many bytes have been sent.
     */
    public void uploadProgress(WebUploadUploadProgressEvent arg) {}
}
