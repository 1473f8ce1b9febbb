package teltetix;

import java.util.EventListener;

public interface NetCodeEventListener extends EventListener {

  /**
   * This event is fired when errors occur.
   */
  void error(NetCodeErrorEvent e);

  /**
   * This event is fired periodically during the encoding or the decoding process.
   */
  void progress(NetCodeProgressEvent e);

}
