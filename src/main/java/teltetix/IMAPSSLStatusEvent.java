/*
 * Carries one SSL status message in a public string field.
 */
package teltetix;

import java.util.EventObject;

public class IMAPSSLStatusEvent extends EventObject {

    public String message = null;


    IMAPSSLStatusEvent(Object source) {
        super(source);
    }
}
