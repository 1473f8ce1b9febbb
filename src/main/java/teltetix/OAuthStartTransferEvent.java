package teltetix;

import java.util.EventObject;

/**
 * Fired when a document starts loading.
 */
public class OAuthStartTransferEvent extends EventObject {
  public int direction = 0;


  OAuthStartTransferEvent(Object source) {
    super(source);
  }

}
