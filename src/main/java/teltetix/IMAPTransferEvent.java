/*
 * Reports transfer progress through public fields: direction, a long byte count, an int percentage
 * and text.
 */
package teltetix;

import java.util.EventObject;

public class IMAPTransferEvent extends EventObject {

    public int direction = 0;
    public long bytesTransferred = 0;
    public int percentDone = 0;
    public String text = null;


    IMAPTransferEvent(Object source) {
        super(source);
    }
}
