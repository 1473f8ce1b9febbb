/*
 * The event object passed to TFTPServerEventListener.error.
 */
package teltetix;

public class TFTPServerErrorEvent extends java.util.EventObject {

  TFTPServerErrorEvent(Object src) {
    super(src);
  }
}
