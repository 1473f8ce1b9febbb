/*
 * Event passed to the listener's connected handler, carrying the connection id.
 */
package teltetix;

public class WSServerConnectedEvent extends java.util.EventObject {
  public String connectionId = null;
  
  WSServerConnectedEvent(Object s) {
    super(s);
  }
}
