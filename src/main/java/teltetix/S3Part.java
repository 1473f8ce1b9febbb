package teltetix;

import VelnoDex.S3PartData;

/**
 *  Represents a part.
 *
 */
public class S3Part implements Cloneable  {
  S3Part(S3PartData delegate) { this.delegate = delegate; }
  S3PartData getDelegate() { return delegate; }
  private S3PartData delegate = null;

  /**
   * <p>Creates a new S3Part object.</p>
   */
  public S3Part() {
      delegate = new S3PartData();
  }

  /**
   * <p>Creates a new S3Part object.</p>
   */
  public S3Part(int partNumber, 
                String ETag, 
                String objectName, 
                long size, 
                String lastModified, 
                String ownerDisplayName, 
                String ownerId) {
      delegate = new S3PartData(partNumber, ETag, objectName, size, lastModified, ownerDisplayName, ownerId);
  }

   /**
    * <p>The part&rsquo;s hash.</p>
    */
  public String getETag() {
    return delegate.getETag();
    }

    /**
     * <p>The date the part was last modified.</p>
     */
    public String getLastModified() {
        return delegate.getLastModified();
    }

    /**
     * <p>The name of the object the part belongs to.</p>
     */
    public String getObjectName() {
        return delegate.getObjectName();
    }

    /**
     * <p>The part&rsquo;s owners display name.</p>
     */
    public String getOwnerDisplayName() {
        return delegate.getOwnerDisplayName();
    }

    /**
     * <p>The part&rsquo;s owners ID.</p>
     */
    public String getOwnerId() {
        return delegate.getOwnerId();
    }

    /**
     * <p>The part&rsquo;s number.</p> 
     */
    public int getPartNumber() {
        return delegate.getPartNumber();
    }

    /**
     * <p>The part&rsquo;s size (bytes).</p>
     */
    public long getSize() {
        return delegate.getSize();
    }

    /**
     * <p>Returns a copy of this S3Part instance with its data cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new S3Part((S3PartData) delegate.clone());
    } 
}
