package teltetix;

import java.util.EventObject;

/**
 * Fired when information is available about errors during data delivery.
 */
public class OAuthErrorEvent extends EventObject {
  public int errorCode = 0;
  public String description = null;


  OAuthErrorEvent(Object source) {
    super(source);
  }

}
