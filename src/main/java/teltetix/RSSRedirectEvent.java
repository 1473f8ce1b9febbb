package teltetix;

import java.util.EventObject;

public class RSSRedirectEvent extends EventObject {

  RSSRedirectEvent(Object source) {
    super(source);
    location = null;
    accept = false;
  }

  /**
   * The URL of the new feed location.
   */
  public String location;

  /**
   * Whether the redirect is accepted.
   */
  public boolean accept;
}
