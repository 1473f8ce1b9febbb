package teltetix;

import java.util.EventObject;

public class S3HeaderEvent extends EventObject {

  S3HeaderEvent(Object source) {
    super(source);
    field = null;
    value = null;
  }

  /**
   * The name of the header field.
   */
  public String field;

  /**
   * The value of the header field.
   */
  public String value;
}
