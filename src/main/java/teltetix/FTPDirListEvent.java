package teltetix;

import java.util.EventObject;

/**
 * This event fires when a directory line is received from a server.
 */
public class FTPDirListEvent extends EventObject {
    /**
     * This is the entry, as it is returned from the directory listing.
     */
    public String dirEntry = null;
    /**
     * This is the name of the file or directory.
     */
    public String fileName = null;
    /**
     * True if the entry describes a directory.
     */
    public boolean isDir = false;
    /**
     * The size of the file in bytes.
     */
    public long fileSize = 0L;
    /**
     * The date/time of the file modification as an RFC822 formatted string.
     */
    public String fileTime = null;

    FTPDirListEvent(Object source) {
        super(source);
    }
}
