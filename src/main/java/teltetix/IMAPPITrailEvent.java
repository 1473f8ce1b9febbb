/*
 * Carries one trail message and its int direction in public fields.
 */
package teltetix;

import java.util.EventObject;

public class IMAPPITrailEvent extends EventObject {

    public int direction = 0;
    public String message = null;


    IMAPPITrailEvent(Object source) {
        super(source);
    }
}
