package teltetix;

/**
 * This is an empty implementation of the SMPPEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultSMPPEventListener implements SMPPEventListener {
    /**
     * This event fires when the requested connection with the SMPP server has been established.
     */
    public void connected(SMPPConnectedEvent arg) {}

    /**
     * This event fires whenever the control has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(SMPPConnectionStatusEvent arg) {}

    /**
     * This event fires when a connection to the SMPP server has been closed.
     */
    public void disconnected(SMPPDisconnectedEvent arg) {}

    /**
     * This event is fired when the component encounters an error.
     */
    public void error(SMPPErrorEvent arg) {}

    /**
     * This event is fired when a message is received from the SMPP server.
     */
    public void messageIn(SMPPMessageInEvent arg) {}

    public void messageStatus(SMPPMessageStatusEvent arg) {}

    /**
     * This event is fired for every piece of information sent to or received from the SMPP server.
     */
    public void PITrail(SMPPPITrailEvent arg) {}

    /**
     * This event is fired when input data has been fully processed and more can now be input.
     */
    public void readyToSend(SMPPReadyToSendEvent arg) {}

    public void SSLServerAuthentication(SMPPSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(SMPPSSLStatusEvent arg) {}
}
