package teltetix;

import java.util.EventObject;

public class RSSStatusEvent extends EventObject {

  RSSStatusEvent(Object source) {
    super(source);
    HTTPVersion = null;
    statusCode = 0;
    description = null;
  }

  /**
   * The HTTP version that the server is reporting.
   */
  public String HTTPVersion;

  /**
   * The Status-Code that is sent back from the server.
   * 
   * Common server status codes include '200 OK' to signal that the request was
   * successfully processed, '404 Not Found' to signal that the requested
   * document does not exist on the server, '401 Unauthorized' to signal that
   * user authentication is needed, and '500 Internal Server Error' for when the
   * server is confused.
   */
  public int statusCode;

  /**
   * The human-readable description of the status-Code that is sent from the server.
   */
  public String description;
}
