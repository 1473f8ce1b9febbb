package teltetix;

/**
 * This is an empty implementation of the TCPClientEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultTCPClientEventListener implements TCPClientEventListener {
    /**
     * This event is fired after a connection completes (successfully or unsuccessfully).
     */
    public void connected(TCPClientConnectedEvent arg) {}

    /**
     * This event is fired whenever the control has changed states.
     */
    public void connectionStatus(TCPClientConnectionStatusEvent arg) {}

    /**
     * This event is fired when data is received from the remote host.
     */
    public void dataIn(TCPClientDataInEvent arg) {}

    /**
     * This event is fired when a connection is closed.
     */
    public void disconnected(TCPClientDisconnectedEvent arg) {}

    /**
     * This event is fired when the component encounters an error.
     */
    public void error(TCPClientErrorEvent arg) {}

    /**
     * This event is fired when the component is ready to send data.
     */
    public void readyToSend(TCPClientReadyToSendEvent arg) {}

    public void SSLServerAuthentication(TCPClientSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(TCPClientSSLStatusEvent arg) {}
}
