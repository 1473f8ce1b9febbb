package teltetix;

import java.util.EventObject;

/**
 * Fired when the OAuth component is ready to launch a browser.
 */
public class OAuthLaunchBrowserEvent extends EventObject {
  public String URL = null;
  public String command = null;


  OAuthLaunchBrowserEvent(Object source) {
    super(source);
  }

}
