/*
 * The event object passed to TFTPServerEventListener.log.
 */
package teltetix;

public class TFTPServerLogEvent extends java.util.EventObject {

  TFTPServerLogEvent(Object src) {
    super(src);
  }
}
