package teltetix;

/**
 * This is an empty implementation of the TCPServerEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultTCPServerEventListener implements TCPServerEventListener {
    /**
     * This event is fired when a client completes a connection.
     */
    public void connected(TCPServerConnectedEvent arg) {}

    /**
     * This event is fired when a client has requested a connection.
     */
    public void connectionRequest(TCPServerConnectionRequestEvent arg) {}

    /**
     * This event is fired when data is received from a client.
     */
    public void dataIn(TCPServerDataInEvent arg) {}

    /**
     * This event is fired when a client is disconnected.
     */
    public void disconnected(TCPServerDisconnectedEvent arg) {}

    /**
     * This event is fired when the control encounters an error.
     */
    public void error(TCPServerErrorEvent arg) {}

    /**
     * This event is fired when a client's communications queue is clear.
     */
    public void readyToSend(TCPServerReadyToSendEvent arg) {}

    public void SSLClientAuthentication(TCPServerSSLClientAuthenticationEvent arg) {}

    public void SSLConnectionRequest(TCPServerSSLConnectionRequestEvent arg) {}

    public void SSLStatus(TCPServerSSLStatusEvent arg) {}
}
