package teltetix;

import VelnoDex.S3BucketData;

/**
 *  Represents a bucket.
 *
 */
public class S3Bucket implements Cloneable  {
  S3Bucket(S3BucketData delegate) { this.delegate = delegate; }
  S3BucketData getDelegate() { return delegate; }
  private S3BucketData delegate = null;

  /**
   * <p>Creates a new S3Bucket object.</p>
   */
  public S3Bucket() {
      delegate = new S3BucketData();
  }

  /**
   * <p>Creates a new S3Bucket object.</p>
   */
  public S3Bucket(String name, 
                  String creationDate, 
                  String ownerId, 
                  String ownerDisplayName) {
      delegate = new S3BucketData(name, creationDate, ownerId, ownerDisplayName);
  }

   /**
    * <p>The creation date of the bucket.</p>
    */
  public String getCreationDate() {
    return delegate.getCreationDate();
    }

    /**
     * <p>The bucket name.</p>
     */
    public String getName() {
        return delegate.getName();
    }

    /**
     * <p>The bucket owner&rsquo;s display name.</p>
     */
    public String getOwnerDisplayName() {
        return delegate.getOwnerDisplayName();
    }

    /**
     * <p>The bucket&rsquo;s owner ID.</p>
     */
    public String getOwnerId() {
        return delegate.getOwnerId();
    }

    /**
     * <p>Returns a copy of this S3Bucket instance with its data cloned.</p>
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new S3Bucket((S3BucketData) delegate.clone());
    } 
}
