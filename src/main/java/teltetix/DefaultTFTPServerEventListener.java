package teltetix;

/**
 * This is an empty implementation of the TFTPServerEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultTFTPServerEventListener implements TFTPServerEventListener {
    /**
     * This event fires after a TFTP client connects to the TFTP server.
     */
    public void connected(TFTPServerConnectedEvent arg) {}

    /**
     * This event fires when a TFTP client requests a connection to the TFTP server.
     */
    public void connectionRequest(TFTPServerConnectionRequestEvent arg) {}

    /**
     * This event fires after a TFTP client disconnects from the TFTP server.
     */
    public void disconnected(TFTPServerDisconnectedEvent arg) {}

    /**
     * This event fires after a TFTP client has finished sending or receiving a file.
     */
    public void endTransfer(TFTPServerEndTransferEvent arg) {}

    /**
     * This event fires when the TFTP server encounters an error.
     */
    public void error(TFTPServerErrorEvent arg) {}

    /**
     * This event fires for every piece of information sent or received.
     */
    public void log(TFTPServerLogEvent arg) {}

    /**
     * This event fires when a TFTP client sends/receives a file to/from the TFTP server.
     */
    public void startTransfer(TFTPServerStartTransferEvent arg) {}

    /**
     * This event fires when data files are being read/written.
     */
    public void transfer(TFTPServerTransferEvent arg) {}
}
