/*
 * Reports transfer progress: the direction, a running byte count held as a long, and the percent
 * done.
 */
package teltetix;

public class SOAPTransferEvent extends java.util.EventObject {
  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;

  SOAPTransferEvent(Object src) {
    super(src);
  }
}
