package teltetix;

import java.util.EventObject;

public class S3BucketListEvent extends EventObject {

  S3BucketListEvent(Object source) {
    super(source);
    bucketName = null;
    creationDate = null;
    ownerId = null;
    ownerName = null;
  }

  /**
   * The bucket&rsquo;s name.
   */
  public String bucketName;

  /**
   * The bucket&rsquo;s creation date.
   */
  public String creationDate;

  /**
   * The bucket&rsquo;s owner/account ID.
   */
  public String ownerId;

  /**
   * The bucket&rsquo;s owner/account name.
   */
  public String ownerName;
}
