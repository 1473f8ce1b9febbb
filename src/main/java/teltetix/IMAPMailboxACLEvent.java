/*
 * Carries one mailbox access entry (mailbox, user and rights), all as public strings.
 */
package teltetix;

import java.util.EventObject;

public class IMAPMailboxACLEvent extends EventObject {

    public String mailbox = null;
    public String user = null;
    public String rights = null;


    IMAPMailboxACLEvent(Object source) {
        super(source);
    }
}
