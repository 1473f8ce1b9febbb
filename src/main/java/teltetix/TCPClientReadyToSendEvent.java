/*
 * Has no fields of its own, so only the source object and the event's type carry information.
 */
package teltetix;

public class TCPClientReadyToSendEvent extends java.util.EventObject {

  TCPClientReadyToSendEvent(Object src) {
    super(src);
  }
}
