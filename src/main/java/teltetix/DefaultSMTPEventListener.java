package teltetix;

/**
 * This is an empty implementation of the SMTPEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultSMTPEventListener implements SMTPEventListener {
    /**
     * This event fires whenever the control has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(SMTPConnectionStatusEvent arg) {}

    /**
     * This event is fired after outgoing data (if any) is processed at the end of the Transfer method.
     */
    public void endTransfer(SMTPEndTransferEvent arg) {}

    /**
     * This event is fired when the component encounters an error.
     */
    public void error(SMTPErrorEvent arg) {}

    public void expand(SMTPExpandEvent arg) {}

    /**
     * This event is fired for every line sent to and received from the server.
     */
    public void PITrail(SMTPPITrailEvent arg) {}

    public void SSLServerAuthentication(SMTPSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(SMTPSSLStatusEvent arg) {}

    /**
     * This event is fired immediately after a Transfer method is invoked.
     */
    public void startTransfer(SMTPStartTransferEvent arg) {}

    /**
     * This event is fired as data is uploaded to the server.
     */
    public void transfer(SMTPTransferEvent arg) {}
}
