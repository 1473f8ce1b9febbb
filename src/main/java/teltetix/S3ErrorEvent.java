package teltetix;

import java.util.EventObject;

public class S3ErrorEvent extends EventObject {

  S3ErrorEvent(Object source) {
    super(source);
    errorCode = 0;
    description = null;
  }

  /**
   * The most recent error code.
   */
  public int errorCode;

  /**
   * This is a text description of the most recent error.
   */
  public String description;
}
