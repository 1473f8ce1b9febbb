package teltetix;

import java.util.EventObject;

/**
 * Fired every time a header line comes in.
 */
public class OAuthHeaderEvent extends EventObject {
  public String field = null;
  public String value = null;


  OAuthHeaderEvent(Object source) {
    super(source);
  }

}
