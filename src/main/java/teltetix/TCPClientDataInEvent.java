/*
 * Carries a block of received bytes and an EOL flag, which is false by default.
 */
package teltetix;

public class TCPClientDataInEvent extends java.util.EventObject {
  public byte[] text = null;
  public boolean EOL = false;

  TCPClientDataInEvent(Object src) {
    super(src);
  }
}
