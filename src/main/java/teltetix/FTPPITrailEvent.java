package teltetix;

import java.util.EventObject;

/**
 * This event is fired for every line sent to and received from the server.
 */
public class FTPPITrailEvent extends EventObject {
    /**
     * indicates the direction of the line.
     */
    public int direction = 0;
    /**
     * holds the text of a line either sent or returned from the server.
     */
    public String message = null;

    FTPPITrailEvent(Object source) {
        super(source);
    }
}
