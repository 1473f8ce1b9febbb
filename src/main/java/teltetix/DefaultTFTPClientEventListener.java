package teltetix;

/**
 * This is an empty implementation of the TFTPClientEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultTFTPClientEventListener implements TFTPClientEventListener {
    /**
     * This event fires after the TFTP client finishes or is cancelled.
     */
    public void endTransfer(TFTPClientEndTransferEvent arg) {}

    /**
     * This event fires when the TFTP client encounters an error.
     */
    public void error(TFTPClientErrorEvent arg) {}

    /**
     * This event fires after the TFTP client starts a transfer.
     */
    public void startTransfer(TFTPClientStartTransferEvent arg) {}

    /**
     * This event fires for the block of data associated with a particular transfer.
     */
    public void transfer(TFTPClientTransferEvent arg) {}
}
