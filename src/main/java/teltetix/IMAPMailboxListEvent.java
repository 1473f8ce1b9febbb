/*
 * Carries one listed mailbox with its separator and flags, all as public strings.
 */
package teltetix;

import java.util.EventObject;

public class IMAPMailboxListEvent extends EventObject {

    public String mailbox = null;
    public String separator = null;
    public String flags = null;


    IMAPMailboxListEvent(Object source) {
        super(source);
    }
}
