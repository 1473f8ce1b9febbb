package teltetix;

import java.util.EventObject;

/**
 * Fired for every transferred chunk of data.
 */
public class OAuthTransferEvent extends EventObject {
  public int direction = 0;
  public long bytesTransferred = 0;
  public int percentDone = 0;
  public byte[] text = null;


  OAuthTransferEvent(Object source) {
    super(source);
  }

}
