package teltetix;

import java.util.EventObject;

public class S3ObjectListEvent extends EventObject {

  S3ObjectListEvent(Object source) {
    super(source);
    bucketName = null;
    objectName = null;
    lastModified = null;
    size = 0;
    ETag = null;
    ownerId = null;
    ownerName = null;
    uploadId = null;
    versionId = null;
    latestVersion = false;
    deleted = false;
  }

  /**
   * The bucket&rsquo;s name.
   */
  public String bucketName;

  /**
   * The object&rsquo;s name.
   */
  public String objectName;

  /**
   * The last modified date.
   */
  public String lastModified;

  /**
   * The object&rsquo;s size.
   */
  public long size;

  /**
   * The object&rsquo;s hash.
   */
  public String ETag;

  /**
   * The owner/account ID.
   */
  public String ownerId;

  /**
   * The owner/account name.
   */
  public String ownerName;

  /**
   * The upload ID associated with the (partial) object.
   */
  public String uploadId;

  /**
   * Contains the version identifier associated with the given object.
   */
  public String versionId;

  /**
   * Set to true if this object version is the latest version.
   */
  public boolean latestVersion;

  /**
   * Set to true if the object is deleted.
   */
  public boolean deleted;
}
