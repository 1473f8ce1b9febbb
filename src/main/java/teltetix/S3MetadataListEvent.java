/*
 * Event carrying one metadata name and value as public fields, both null until filled.
 */
package teltetix;

import java.util.EventObject;

public class S3MetadataListEvent extends EventObject {

  S3MetadataListEvent(Object source) {
    super(source);
    name = null;
    value = null;
  }

  /**
   * The metadata&rsquo;s name.
   */
  public String name;

  /**
   * The metadata&rsquo;s value.
   */
  public String value;
}
