package teltetix;

/**
 * This is an empty implementation of the UDPEventListener interface.
 * It is provided as a convenience for developers who wish to implement 
 * this interface without having to write empty implementations for all 
 * events.
 *
 * <p>
 * You may subclass this class and override the methods for the events 
 * you are interested in.
 * </p>
 */
public class DefaultUDPEventListener implements UDPEventListener {
    /**
     * This event is fired when the control has received a Datagram packet.
     */
    public void dataIn(UDPDataInEvent arg) {}

    /**
     * This event is fired when the control encounters an error.
     */
    public void error(UDPErrorEvent arg) {}

    /**
     * This event is fired when the control is ready to send.
     */
    public void readyToSend(UDPReadyToSendEvent arg) {}
}
