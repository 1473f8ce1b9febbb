/*
 * Event object carrying an int direction, a long byte count, an int percent done and a byte array
 * of text.
 */
package teltetix;

public class CalDAVTransferEvent extends java.util.EventObject {

  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;
  public byte[] text = null;



  CalDAVTransferEvent(Object source) {
    super(source);
  }
}
