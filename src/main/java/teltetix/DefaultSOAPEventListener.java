package teltetix;

/**
 * This is an empty implementation of the SOAPEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultSOAPEventListener implements SOAPEventListener {
    public void connected(SOAPConnectedEvent arg) {}

    /**
     * This event fires whenever the client has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(SOAPConnectionStatusEvent arg) {}

    /**
     * This event fires when the requested connection has closed.
     */
    public void disconnected(SOAPDisconnectedEvent arg) {}

    /**
     * This event is fired after outgoing data is processed at the end of the Request method.
     */
    public void endTransfer(SOAPEndTransferEvent arg) {}

    /**
     * This event is fired when the control encounters an error.
     */
    public void error(SOAPErrorEvent arg) {}

    /**
     * This event is fired for each header contained in the response.
     */
    public void header(SOAPHeaderEvent arg) {}

    /**
     * This event fires with an entry for each piece of diagnostic information generated.
     */
    public void log(SOAPLogEvent arg) {}

    /**
     * This event fires just before the client is redirected to a new URL.
     */
    public void redirect(SOAPRedirectEvent arg) {}

    /**
     * This event is fired for every cookie the server presents that is not filtered out by the CookieDomains configuration setting.
     */
    public void setCookie(SOAPSetCookieEvent arg) {}

    public void SSLServerAuthentication(SOAPSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(SOAPSSLStatusEvent arg) {}

    /**
     * This event fires when a Request method is executed and before data is transferred.
     */
    public void startTransfer(SOAPStartTransferEvent arg) {}

    /**
     * This event fires when the client receives a status response from the server.
     */
    public void status(SOAPStatusEvent arg) {}

    /**
     * This event fires as data is sent to the remote host.
     */
    public void transfer(SOAPTransferEvent arg) {}
}
