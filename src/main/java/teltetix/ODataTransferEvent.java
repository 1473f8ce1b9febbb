/*
 * Reports transfer progress: direction, bytes so far, percent done and the raw bytes of the chunk.
 */
package teltetix;

public class ODataTransferEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;
  public byte[] text = null;

  // Constructors

  ODataTransferEvent(Object source) {
    super(source);
  }

}
