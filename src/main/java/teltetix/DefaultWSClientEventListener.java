package teltetix;

/**
 * This is an empty implementation of the WSClientEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultWSClientEventListener implements WSClientEventListener {
    /**
     * This event fires once the HTTP handshake has been sent to the server and a response received.
     */
    public void connected(WSClientConnectedEvent arg) {}

    /**
     * This event fires whenever the protocol has changed states.
     */
    public void connectionStatus(WSClientConnectionStatusEvent arg) {}

    /**
     * This event fires when data is received by the client.
     */
    public void dataIn(WSClientDataInEvent arg) {}

    /**
     * This event fires when a connection to the server is closed.
     */
    public void disconnected(WSClientDisconnectedEvent arg) {}

    /**
     * This event is fired when the client encounters an error.
     */
    public void error(WSClientErrorEvent arg) {}

    /**
     * This event fires with the server's response.
     */
    public void header(WSClientHeaderEvent arg) {}

    /**
     * This event fires with an entry for each type of diagnostic information generated.
     */
    public void log(WSClientLogEvent arg) {}

    /**
     * This event fires when a ping frame is received, and no pong frame is sent automatically (see AutoPong for details).
     */
    public void ping(WSClientPingEvent arg) {}

    /**
     * This event fires when the client is ready to send data.
     */
    public void readyToSend(WSClientReadyToSendEvent arg) {}

    /**
     * This event fires when the client is being redirected to a different server.
     */
    public void redirect(WSClientRedirectEvent arg) {}

    /**
     * This event is fired for every cookie the server presents that is not filtered out by the CookieDomains configuration setting.
     */
    public void setCookie(WSClientSetCookieEvent arg) {}

    public void SSLServerAuthentication(WSClientSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(WSClientSSLStatusEvent arg) {}
}
