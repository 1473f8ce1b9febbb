/*
 * Event for an incoming connection; fireConnectionRequest copies the handler's accept value back
 * to the engine.
 */
package teltetix;

public class WSServerConnectionRequestEvent extends java.util.EventObject {
  public String address = null;
  public int port = 0;
  public boolean accept = false;
  
  WSServerConnectionRequestEvent(Object s) {
    super(s);
  }
}
