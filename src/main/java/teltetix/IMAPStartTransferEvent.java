/*
 * Marks the start of a transfer, with direction held in a public int field.
 */
package teltetix;

import java.util.EventObject;

public class IMAPStartTransferEvent extends EventObject {

    public int direction = 0;


    IMAPStartTransferEvent(Object source) {
        super(source);
    }
}
