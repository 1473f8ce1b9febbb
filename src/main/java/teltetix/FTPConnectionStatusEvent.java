package teltetix;

import java.util.EventObject;

/**
 * This event fires whenever the control has changed states, and can be used to respond to connection errors.
 */
public class FTPConnectionStatusEvent extends EventObject {
    /**
     * Indicates the type of connection event.
     */
    public String connectionEvent = null;
    /**
     * An identifying status code.
     */
    public int statusCode = 0;
    /**
     * A text description of the status code.
     */
    public String description = null;

    FTPConnectionStatusEvent(Object source) {
        super(source);
    }
}
