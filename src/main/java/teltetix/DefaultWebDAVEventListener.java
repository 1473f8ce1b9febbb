package teltetix;

/**
 * This is an empty implementation of the WebDAVEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultWebDAVEventListener implements WebDAVEventListener {
    /**
     * This event fires when a connection to the server is committed at the beginning of the Request method.
     */
    public void connected(WebDAVConnectedEvent arg) {}

    /**
     * This event fires when the object changes its state.
     */
    public void connectionStatus(WebDAVConnectionStatusEvent arg) {}

    /**
     * This event fires when a directory line is received from a server.
     */
    public void dirList(WebDAVDirListEvent arg) {}

    /**
     * This event fires when a connection to the server is closed at the end of Request method.
     */
    public void disconnected(WebDAVDisconnectedEvent arg) {}

    /**
     * This event is fired immediately after a Request method finishes successfully, or is interrupted.
     */
    public void endTransfer(WebDAVEndTransferEvent arg) {}

    /**
     * This event fires when the object encounters an error.
     */
    public void error(WebDAVErrorEvent arg) {}

    /**
     * This event is fired for each HTTP header contained in the server's response.
     */
    public void header(WebDAVHeaderEvent arg) {}

    /**
     * This event fires with an entry for each type of diagnostic information generated.
     */
    public void log(WebDAVLogEvent arg) {}

    /**
     * This event fires when the server redirects the client to another URL.
     */
    public void redirect(WebDAVRedirectEvent arg) {}

    /**
     * This event fires when a property and its value is received from a server.
     */
    public void resourceProperties(WebDAVResourcePropertiesEvent arg) {}

    /**
     * This event is fired for every cookie the server presents that is not filtered out by the CookieDomains configuration setting.
     */
    public void setCookie(WebDAVSetCookieEvent arg) {}

    public void SSLServerAuthentication(WebDAVSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(WebDAVSSLStatusEvent arg) {}

    /**
     * This event is fired immediately before a Request method begins.
     */
    public void startTransfer(WebDAVStartTransferEvent arg) {}

    /**
     * This event fires when the client receives a status response from the server.
     */
    public void status(WebDAVStatusEvent arg) {}

    /**
     * This event fires as upload data is sent to the WebDAV server.
     */
    public void transfer(WebDAVTransferEvent arg) {}
}
