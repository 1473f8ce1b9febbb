/*
 * Event object carrying an HTTP version string, an int status code and a description.
 */
package teltetix;

public class CalDAVStatusEvent extends java.util.EventObject {

  public String HTTPVersion = null;
  public int statusCode = 0;
  public String description = null;



  CalDAVStatusEvent(Object source) {
    super(source);
  }
}
