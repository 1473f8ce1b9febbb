/*
 * Carries an idle message plus a public cancel flag that listeners can write.
 */
package teltetix;

import java.util.EventObject;

public class IMAPIdleInfoEvent extends EventObject {

    public String message = null;
    public boolean cancel = false;


    IMAPIdleInfoEvent(Object source) {
        super(source);
    }
}
