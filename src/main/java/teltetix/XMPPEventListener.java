package teltetix;

import java.util.EventListener;

public interface XMPPEventListener extends EventListener
{

   /**
      Fires when the buddy list updates.
   */
   public void buddyUpdate(XMPPBuddyUpdateEvent e);


   /**
      Fires when the control establishes a connection.
   */
   public void connected(XMPPConnectedEvent e);


   /**
      Fires when the control changes connection state.
   */
   public void connectionStatus(XMPPConnectionStatusEvent e);


   /**
      Fires when the connection is closed.
   */
   public void disconnected(XMPPDisconnectedEvent e);


   /**
      Fires when a file transfer ends.
   */
   public void endTransfer(XMPPEndTransferEvent e);


   /**
      Fires when an error occurs.
   */
   public void error(XMPPErrorEvent e);


   /**
      Fires when an IQ stanza is received.
   */
   public void IQ(XMPPIQEvent e);


   /**
      Fires after a message is received from the server.
   */
   public void messageIn(XMPPMessageInEvent e);


   /**
      Fires at the end of every stanza.
   */
   public void PITrail(XMPPPITrailEvent e);


   /**
      Fires when the presence info changes.
   */
   public void presence(XMPPPresenceEvent e);


   /**
      Fires when the XMPP control is ready to send another block of transfer data.
   */
   public void readyToSend(XMPPReadyToSendEvent e);


   /**
      This event is fired immediately after the XMPP control finishes the
      SSL/TLS handshake.
   */
   public void SSLServerAuthentication(XMPPSSLServerAuthenticationEvent e);


   /**
      This event is fired to show the progress of the XMPP Client's secure connection.
   */
   public void SSLStatus(XMPPSSLStatusEvent e);


   /**
      Fires when a file transfer begins.
   */
   public void startTransfer(XMPPStartTransferEvent e);


   /**
      Fires when a subscription is requested.
   */
   public void subscriptionRequest(XMPPSubscriptionRequestEvent e);


   /**
      Fires at the beginning of every stanza.
   */
   public void sync(XMPPSyncEvent e);


   /**
      Fires when data is transferred.
   */
   public void transfer(XMPPTransferEvent e);



}
