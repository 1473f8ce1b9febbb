package teltetix;

/**
 * This is an empty implementation of the WebFormEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultWebFormEventListener implements WebFormEventListener {
    /**
     * This event fires when a connection to the server is committed at the beginning of the Request method.
     */
    public void connected(WebFormConnectedEvent arg) {}

    /**
     * This event fires when connection status changes.
     */
    public void connectionStatus(WebFormConnectionStatusEvent arg) {}

    /**
     * This event fires when a connection to the server is closed at the end of Request method.
     */
    public void disconnected(WebFormDisconnectedEvent arg) {}

    /**
     * This event is fired immediately after a Request method finishes successfully, or is interrupted.
     */
    public void endTransfer(WebFormEndTransferEvent arg) {}

    /**
     * This event fires when the object encounters an error.
     */
    public void error(WebFormErrorEvent arg) {}

    /**
     * This event is fired for each HTTP header contained in the server's response.
     */
    public void header(WebFormHeaderEvent arg) {}

    /**
     * This event fires with an entry for each type of diagnostic information generated.
     */
    public void log(WebFormLogEvent arg) {}

    /**
     * This event fires when the server redirects the client to another URL.
     */
    public void redirect(WebFormRedirectEvent arg) {}

    /**
     * This event is fired for every cookie the server presents that is not filtered out by the CookieDomains configuration setting.
     */
    public void setCookie(WebFormSetCookieEvent arg) {}

    public void SSLServerAuthentication(WebFormSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(WebFormSSLStatusEvent arg) {}

    /**
     * This event is fired immediately before a Request method begins.
     */
    public void startTransfer(WebFormStartTransferEvent arg) {}

    /**
     * This event fires when the client receives a status response from the server.
     */
    public void status(WebFormStatusEvent arg) {}

    public void transfer(WebFormTransferEvent arg) {}
}
