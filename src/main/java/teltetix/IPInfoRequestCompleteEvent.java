/*
 * Reports a finished request by its int id, together with a status code and a description.
 */
package teltetix;

import java.util.EventObject;

public class IPInfoRequestCompleteEvent extends EventObject {

    public int requestId = 0;
    public int statusCode = 0;
    public String description = null;


    IPInfoRequestCompleteEvent(Object source) {
        super(source);
    }
}
