package teltetix;

/**
 * This is an empty implementation of the WSServerEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultWSServerEventListener implements WSServerEventListener {
    /**
     * This event fires when a client has successfully connected to the server.
     */
    public void connected(WSServerConnectedEvent arg) {}

    public void connectionRequest(WSServerConnectionRequestEvent arg) {}

    /**
     * This event fires when a client has submitted data to the server.
     */
    public void dataIn(WSServerDataInEvent arg) {}

    /**
     * This event fires when a client connection is closed.
     */
    public void disconnected(WSServerDisconnectedEvent arg) {}

    /**
     * This event is fired when the server encounters an error.
     */
    public void error(WSServerErrorEvent arg) {}

    /**
     * This event fires with an entry for each type of diagnostic information generated.
     */
    public void log(WSServerLogEvent arg) {}

    /**
     * This event fires when a ping frame is received, and no pong frame is sent automatically (see AutoPong for details).
     */
    public void ping(WSServerPingEvent arg) {}

    /**
     * This event fires when a client connection's communications queue is clear.
     */
    public void readyToSend(WSServerReadyToSendEvent arg) {}

    public void SSLClientAuthentication(WSServerSSLClientAuthenticationEvent arg) {}

    public void SSLConnectionRequest(WSServerSSLConnectionRequestEvent arg) {}

    public void SSLStatus(WSServerSSLStatusEvent arg) {}

    /**
     * This event fires when the server has received a request for a new connection.
     */
    public void webSocketOpenRequest(WSServerWebSocketOpenRequestEvent arg) {}
}
