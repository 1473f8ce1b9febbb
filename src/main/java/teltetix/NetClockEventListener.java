package teltetix;

import java.util.EventListener;

public interface NetClockEventListener extends EventListener {

  /**
   * This event is fired when errors occur.
   */
  void error(NetClockErrorEvent e);

}
