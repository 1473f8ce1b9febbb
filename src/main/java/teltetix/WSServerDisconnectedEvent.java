/*
 * Event reporting a closed connection with the engine's status code and description.
 */
package teltetix;

public class WSServerDisconnectedEvent extends java.util.EventObject {
  public String connectionId = null;
  public int statusCode = 0;
  public String description = null;
  
  WSServerDisconnectedEvent(Object s) {
    super(s);
  }
}
