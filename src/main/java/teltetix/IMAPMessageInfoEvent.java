/*
 * Carries summary data for one message: id, subject, date, sender and flags as strings, plus a
 * long size.
 */
package teltetix;

import java.util.EventObject;

public class IMAPMessageInfoEvent extends EventObject {

    public String messageId = null;
    public String subject = null;
    public String messageDate = null;
    public String from = null;
    public String flags = null;
    public long size = 0;


    IMAPMessageInfoEvent(Object source) {
        super(source);
    }
}
