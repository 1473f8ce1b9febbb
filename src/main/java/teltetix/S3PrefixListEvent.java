/*
 * Event carrying a bucket name and a prefix as public fields, both null until set.
 */
package teltetix;

import java.util.EventObject;

public class S3PrefixListEvent extends EventObject {

  S3PrefixListEvent(Object source) {
    super(source);
    bucketName = null;
    prefix = null;
  }

  /**
   * The bucket&rsquo;s name.
   */
  public String bucketName;

  /**
   * The prefix.
   */
  public String prefix;
}
