/*
 * Reports transfer progress: direction, byte count, percent done, chunk bytes and an EOL flag.
 */
package teltetix;

public class POPTransferEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;
  public byte[] text = null;
  public boolean EOL = false;

  // Constructors

  POPTransferEvent(Object source) {
    super(source);
  }

}
