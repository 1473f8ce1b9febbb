/*
 * Reports transfer progress: the direction, a running byte count held as a long, the percent done
 * and the data bytes.
 */
package teltetix;

public class SMTPTransferEvent extends java.util.EventObject {
  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;
  public byte[] text = null;

  SMTPTransferEvent(Object src) {
    super(src);
  }
}
