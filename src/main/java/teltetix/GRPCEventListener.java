package teltetix;

/**
* The listener interface for GRPC events.
**/
public interface GRPCEventListener extends java.util.EventListener {

	/**
	* Fired immediately after a connection completes (or fails).
	**/
	void connected(GRPCConnectedEvent e);

	/**
	* Fired to indicate changes in the connection state.
	**/
	void connectionStatus(GRPCConnectionStatusEvent e);

	/**
	* Fired when a connection is closed.
	**/
	void disconnected(GRPCDisconnectedEvent e);

	/**
	* Reported when a transfer ends.
	**/
	void endTransfer(GRPCEndTransferEvent e);

	/**
	* Information about errors during data delivery.
	**/
	void error(GRPCErrorEvent e);

	/**
	* This event fires with diagnostic information about the client's workings.
	**/
	void log(GRPCLogEvent e);

	/**
	* Fired when a message is received.
	**/
	void messageIn(GRPCMessageInEvent e);

	/**
	* Reported when a redirect is sent by the server.
	**/
	void redirect(GRPCRedirectEvent e);

	/**
	* Fired when the server presents its certificate to the client.
	**/
	void SSLServerAuthentication(GRPCSSLServerAuthenticationEvent e);

	/**
	* Shows the progress of the SSL/TLS handshake.
	**/
	void SSLStatus(GRPCSSLStatusEvent e);

	/**
	* Reported when a transfer starts.
	**/
	void startTransfer(GRPCStartTransferEvent e);

	/**
	* Fired when a status message is received from the server.
	**/
	void status(GRPCStatusEvent e);

	/**
	* Fired while data is being transferred.
	**/
	void transfer(GRPCTransferEvent e);
}
