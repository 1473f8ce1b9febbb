package teltetix;

import VelnoDex.S3ObjectData;

/**
 *  Represents an object.
 *
 */
public class S3Object implements Cloneable  {
  S3Object(S3ObjectData delegate) { this.delegate = delegate; }
  S3ObjectData getDelegate() { return delegate; }
  private S3ObjectData delegate = null;

  /**
   * <p>Creates a new S3Object object.</p>
   */
  public S3Object() {
      delegate = new S3ObjectData();
  }

  /**
   * <p>Creates a new S3Object object.</p>
   */
  public S3Object(String name, 
                  String ETag, 
                  long size, 
                  String lastModified, 
                  String storageClass, 
                  String ownerDisplayName, 
                  String ownerId, 
                  String uploadId) {
      delegate = new S3ObjectData(name, ETag, size, lastModified, storageClass, ownerDisplayName, ownerId, uploadId);
  }

   /**
    * <p>Set to true if the object is deleted.</p> 
    */
  public boolean getDeleted() {
    return delegate.getDeleted();
    }

    /**
     * <p>The object&rsquo;s hash.</p>
     */
    public String getETag() {
        return delegate.getETag();
    }

    /**
     * <p>The date the object was last modified.</p>
     */
    public String getLastModified() {
        return delegate.getLastModified();
    }

    /**
     * <p>Set to true if this object version is the latest version.</p> 
     */
    public boolean getLatestVersion() {
        return delegate.getLatestVersion();
    }

    /**
     * <p>The object&rsquo;s name.</p> 
     */
    public String getName() {
        return delegate.getName();
    }

    /**
     * <p>The object&rsquo;s owners display name.</p>
     */
    public String getOwnerDisplayName() {
        return delegate.getOwnerDisplayName();
    }

    /**
     * <p>The object&rsquo;s owners ID.</p>
     */
    public String getOwnerId() {
        return delegate.getOwnerId();
    }

    /**
     * <p>The object&rsquo;s size (bytes).</p>
     */
    public long getSize() {
        return delegate.getSize();
    }

    /**
     * <p>The object&rsquo;s storage class.</p> 
     */
    public String getStorageClass() {
        return delegate.getStorageClass();
    }

    /**
     * <p>The upload ID associated with the (partial) object.</p> 
     */
    public String getUploadId() {
        return delegate.getUploadId();
    }

    /**
     * <p>Contains the version identifier associated with the given object.</p>
     */
    public String getVersionId() {
        return delegate.getVersionId();
    }

    /**
     * <p>Returns a copy of this S3Object instance with its data cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new S3Object((S3ObjectData) delegate.clone());
    } 
}
