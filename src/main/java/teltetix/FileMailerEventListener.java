package teltetix;

/**
* The listener interface for FileMailer events.
**/
public interface FileMailerEventListener extends java.util.EventListener {

	/**
	* Fired to indicate changes in the connection state.
	**/
	void connectionStatus(FileMailerConnectionStatusEvent e);

	/**
	* Fired when a file or directory transfer completes.
	**/
	void endTransfer(FileMailerEndTransferEvent e);

	/**
	* Information about errors during data delivery.
	**/
	void error(FileMailerErrorEvent e);

	/**
	* This event contains a line of the conversation on the control connection.
	**/
	void PITrail(FileMailerPITrailEvent e);

	/**
	* Fired when the server presents its certificate to the client.
	**/
	void SSLServerAuthentication(FileMailerSSLServerAuthenticationEvent e);

	/**
	* Shows the progress of the secure connection.
	**/
	void SSLStatus(FileMailerSSLStatusEvent e);

	/**
	* Fired when a file or directory transfer starts.
	**/
	void startTransfer(FileMailerStartTransferEvent e);

	/**
	* This event is fired when the progress of a file upload/download
	* is updated.
	**/
	void transfer(FileMailerTransferEvent e);
}
