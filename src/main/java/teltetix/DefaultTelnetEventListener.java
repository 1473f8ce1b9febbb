package teltetix;

/**
 * This is an empty implementation of the TelnetEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultTelnetEventListener implements TelnetEventListener {
    /**
     * This event is fired when a command string is received from the server.
     */
    public void command(TelnetCommandEvent arg) {}

    /**
     * This event is fired when a connection to an server has been established.
     */
    public void connected(TelnetConnectedEvent arg) {}

    /**
     * This event is fired whenever the control has changed states, and can be used to respond to connection errors.
     */
    public void connectionStatus(TelnetConnectionStatusEvent arg) {}

    /**
     * This event is fired when input data is received from the server.
     */
    public void dataIn(TelnetDataInEvent arg) {}

    /**
     * This event is fired when a connection to an server has been closed.
     */
    public void disconnected(TelnetDisconnectedEvent arg) {}

    /**
     * This event is invoked when a DO or DON'T requires a WILL or WON'T response.
     */
    public void doDo(TelnetDoDoEvent arg) {}

    /**
     * This event is invoked when a DO or DON'T requires a WILL or WON'T response.
     */
    public void dont(TelnetDontEvent arg) {}

    /**
     * This event is fired when the component encounters an error.
     */
    public void error(TelnetErrorEvent arg) {}

    /**
     * This event is fired when input Data is processed, and more can now be sent.
     */
    public void readyToSend(TelnetReadyToSendEvent arg) {}

    public void SSLServerAuthentication(TelnetSSLServerAuthenticationEvent arg) {}

    public void SSLStatus(TelnetSSLStatusEvent arg) {}

    /**
     * This event is fired when a subOption command is received from a telnet server.
     */
    public void subOption(TelnetSubOptionEvent arg) {}

    /**
     * This event is fired when a WILL or WON'T requires a DO or DON'T response.
     */
    public void will(TelnetWillEvent arg) {}

    /**
     * This event is fired when a WILL or WON'T requires a DO or DON'T response.
     */
    public void wont(TelnetWontEvent arg) {}
}
