package teltetix;

import java.util.EventObject;

public class S3FragmentCompleteEvent extends EventObject {

  S3FragmentCompleteEvent(Object source) {
    super(source);
    fragmentNumber = 0;
    fragmentCount = 0;
    interrupt = false;
  }

  /**
   * The current fragment number.
   */
  public int fragmentNumber;

  /**
   * The total number of fragments.
   */
  public int fragmentCount;

  /**
   * Can be set to true to interrupt the upload.
   */
  public boolean interrupt;
}
