/*
 * Reports an error as a numeric code plus a text description.
 */
package teltetix;

public class TCPClientErrorEvent extends java.util.EventObject {
  public int errorCode = 0;
  public String description = null;

  TCPClientErrorEvent(Object src) {
    super(src);
  }
}
