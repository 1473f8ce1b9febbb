package teltetix;

/**
 * This is an empty implementation of the SysLogEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultSysLogEventListener implements SysLogEventListener {
    /**
     * This event fires when TLS is negotiated successfully.
     */
    public void connected(SysLogConnectedEvent arg) {}

    /**
     * This event fires whenever the control has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(SysLogConnectionStatusEvent arg) {}

    /**
     * This event fires when the server disconnects.
     */
    public void disconnected(SysLogDisconnectedEvent arg) {}

    /**
     * This event is fired when an error occurs.
     */
    public void error(SysLogErrorEvent arg) {}

    /**
     * This event is fired when the control receives a UDP packet.
     */
    public void packetIn(SysLogPacketInEvent arg) {}

    public void SSLClientAuthentication(SysLogSSLClientAuthenticationEvent arg) {}

    public void SSLServerAuthentication(SysLogSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(SysLogSSLStatusEvent arg) {}
}
