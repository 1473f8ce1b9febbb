/*
 * Carries a connection status report in public fields that package code fills after construction.
 */
package teltetix;

import java.util.EventObject;

public class IMAPConnectionStatusEvent extends EventObject {

    public String connectionEvent = null;
    public int statusCode = 0;
    public String description = null;


    IMAPConnectionStatusEvent(Object source) {
        super(source);
    }
}
