package VelnoDex;

import java.util.logging.Level;
import java.util.logging.Logger;

// The library's debug log: present while the "VelnoDex" logger records FINE messages.
public final class T {
  private static final Logger LOG = Logger.getLogger("VelnoDex");
  private static final T LOG_T = new T();

  private T() {
  }

  // The log, or null while nothing is logged.
  public static T I() {
    return LOG.isLoggable(Level.FINE) ? LOG_T : null;
  }

  public void k(String message) {
    LOG.fine(message);
  }

  // The prefix messages are logged under.
  public String i() {
    return LOG.getName();
  }
}
