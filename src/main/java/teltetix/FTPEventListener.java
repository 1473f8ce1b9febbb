package teltetix;

import java.util.EventListener;

/**
 * The FTPEventListener interface represents a set of methods that a class can implement in order to be a target for FTPEvents.
 */
public interface FTPEventListener extends EventListener {
    /**
     * Fires whenever the control has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(FTPConnectionStatusEvent args);

    /**
     * Fires when a directory line is received from a server.
     */
    public void dirList(FTPDirListEvent args);

    /**
     * Fires after uploaded data has been processed and server data is ready to receive (or the transfer has been interrupted).
     */
    public void endTransfer(FTPEndTransferEvent args);

    /**
     * Fires when the component encounters an error.
     */
    public void error(FTPErrorEvent args);

    /**
     * Shows each line of input and output as it is passed through the PI protocol.
     */
    public void PITrail(FTPPITrailEvent args);

    /**
     * Fires when a new connection request comes from the SSL server.
     */
    public void SSLServerAuthentication(FTPSSLServerAuthenticationEvent args);

    public void SSLStatus(FTPSSLStatusEvent args);

    /**
     * Fires when a Transfer method is executed and before data is sent or received.
     */
    public void startTransfer(FTPStartTransferEvent args);

    /**
     * Fires as data is sent or received from the server.
     */
    public void transfer(FTPTransferEvent args);
}
