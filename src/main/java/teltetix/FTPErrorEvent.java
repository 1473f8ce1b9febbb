package teltetix;

import java.util.EventObject;

/**
 * This event fires when the component encounters an error.
 */
public class FTPErrorEvent extends EventObject {
    /**
     * An error code.
     */
    public int errorCode = 0;
    /**
     * An error description.
     */
    public String description = null;

    FTPErrorEvent(Object source) {
        super(source);
    }
}
