package teltetix;

import java.util.EventObject;

/**
 * Fired when the URL given by <i>returnURL</i> has been received.
 */
public class OAuthReturnURLEvent extends EventObject {
  public String URLPath = null;
  public String queryString = null;
  public String responseHeaders = null;
  public String responseBody = null;


  OAuthReturnURLEvent(Object source) {
    super(source);
  }

}
