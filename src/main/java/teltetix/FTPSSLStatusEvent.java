/*
 * Event object whose only data is a public message string, null until set.
 */
package teltetix;

import java.util.EventObject;

public class FTPSSLStatusEvent extends EventObject {
    public String message = null;

    FTPSSLStatusEvent(Object source) {
        super(source);
    }
}
