package teltetix;

import VelnoDex.DirEntryData;

/**
 * This tracks information about a file or subdirectory in the current working directory.
 */
public class DirEntry implements Cloneable {

    private DirEntryData delegate = null;

    /**
     * Creates a new DirEntry object.
     */
    public DirEntry() {
        delegate = new DirEntryData();
    }

    DirEntry(DirEntryData delegate) {
        this.delegate = delegate;
    }

    DirEntryData getDelegate() {
        return delegate;
    }



    /**
     * This is the entry, as it is returned from the directory listing.
     */
    public String getEntry() {
                return delegate.getEntry();
        
    }

    /**
     * This is the name of the file or directory.
     */
    public String getFileName() {
                return delegate.getFileName();
        
    }

    /**
     * The size of the file in bytes.
     */
    public long getFileSize() {
                return delegate.getFileSize();
        
    }

    /**
     * The date/time of the file modification as an RFC822 formatted string.
     */
    public String getFileTime() {
                return delegate.getFileTime();
        
    }

    /**
     * True if the entry describes a directory.
     */
    public boolean getIsDir() {
                return delegate.getIsDir();
        
    }

    public Object clone()
            throws CloneNotSupportedException {
        return new DirEntry((DirEntryData) delegate.clone());
    }

}
