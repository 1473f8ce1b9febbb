package teltetix;

import java.util.EventObject;

/**
 * Fired when a document finishes loading.
 */
public class OAuthEndTransferEvent extends EventObject {
  public int direction = 0;


  OAuthEndTransferEvent(Object source) {
    super(source);
  }

}
