/*
 * Carries an error code and a description in public fields set by package code.
 */
package teltetix;

import java.util.EventObject;

public class IMAPErrorEvent extends EventObject {

    public int errorCode = 0;
    public String description = null;


    IMAPErrorEvent(Object source) {
        super(source);
    }
}
