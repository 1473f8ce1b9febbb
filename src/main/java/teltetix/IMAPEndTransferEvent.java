/*
 * Marks the end of a transfer, with direction held in a public int field.
 */
package teltetix;

import java.util.EventObject;

public class IMAPEndTransferEvent extends EventObject {

    public int direction = 0;


    IMAPEndTransferEvent(Object source) {
        super(source);
    }
}
