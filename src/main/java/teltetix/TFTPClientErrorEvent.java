/*
 * The event object passed to TFTPClientEventListener.error.
 */
package teltetix;

public class TFTPClientErrorEvent extends java.util.EventObject {

  TFTPClientErrorEvent(Object src) {
    super(src);
  }
}
