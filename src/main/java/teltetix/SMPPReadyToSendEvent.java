/*
 * Has no fields of its own, so only the source object and the event's type carry information.
 */
package teltetix;

public class SMPPReadyToSendEvent extends java.util.EventObject {

  SMPPReadyToSendEvent(Object src) {
    super(src);
  }
}
