package teltetix;

/**
 * This is an empty implementation of the XMPPEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultXMPPEventListener implements XMPPEventListener {
    /**
     * This event fires when the buddy online/offline status changes.
     */
    public void buddyUpdate(XMPPBuddyUpdateEvent arg) {}

    /**
     * This event fires when a connection to the XMPP server is established and logged in.
     */
    public void connected(XMPPConnectedEvent arg) {}

    /**
     * This event fires when the current connection status of the XMPP client changes.
     */
    public void connectionStatus(XMPPConnectionStatusEvent arg) {}

    /**
     * This event fires when the XMPP client disconnects from the XMPP server.
     */
    public void disconnected(XMPPDisconnectedEvent arg) {}

    /**
     * This event fires after outgoing data is processed at the end of the SendStanza method.
     */
    public void endTransfer(XMPPEndTransferEvent arg) {}

    /**
     * This event fires when the XMPP client encounters an error.
     */
    public void error(XMPPErrorEvent arg) {}

    /**
     * This event fires when an IQ stanza is received.
     */
    public void IQ(XMPPIQEvent arg) {}

    /**
     * This event is fired when a message is received from the XMPP server.
     */
    public void messageIn(XMPPMessageInEvent arg) {}

    /**
     * This event fires for every piece of information sent or received by the XMPP client.
     */
    public void PITrail(XMPPPITrailEvent arg) {}

    /**
     * This event fires when a presence stanza is received.
     */
    public void presence(XMPPPresenceEvent arg) {}

    /**
     * This event is fired when the XMPP client is ready to send XML data.
     */
    public void readyToSend(XMPPReadyToSendEvent arg) {}

    /**
     * This event fires when a new connection request comes from the SSL server.
     */
    public void SSLServerAuthentication(XMPPSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(XMPPSSLStatusEvent arg) {}

    /**
     * This event fires for outgoing data immediately after the SendStanza method is invoked.
     */
    public void startTransfer(XMPPStartTransferEvent arg) {}

    /**
     * This event fires when a subscription request is received.
     */
    public void subscriptionRequest(XMPPSubscriptionRequestEvent arg) {}

    /**
     * This event fires when either the resource list or group list is received; if the opposite list has already been received then this also marks the end of the sync process.
     */
    public void sync(XMPPSyncEvent arg) {}

    /**
     * This event fires for incoming data as it is received by the XMPP client.
     */
    public void transfer(XMPPTransferEvent arg) {}
}
