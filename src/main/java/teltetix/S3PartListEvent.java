package teltetix;

import java.util.EventObject;

public class S3PartListEvent extends EventObject {

  S3PartListEvent(Object source) {
    super(source);
    partNumber = 0;
    objectName = null;
    lastModified = null;
    size = 0;
    ETag = null;
    ownerId = null;
    ownerName = null;
  }

  /**
   * The part&rsquo;s number.
   */
  public int partNumber;

  /**
   * The name of the object the part belongs to.
   */
  public String objectName;

  /**
   * The last modified date.
   */
  public String lastModified;

  /**
   * The part&rsquo;s size.
   */
  public long size;

  /**
   * The part&rsquo;s hash.
   */
  public String ETag;

  /**
   * The part&rsquo;s owner/account ID.
   */
  public String ownerId;

  /**
   * The part&rsquo;s owner/account name.
   */
  public String ownerName;
}
