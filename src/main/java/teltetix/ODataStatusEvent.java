/*
 * Carries the HTTP version, numeric status code and description text of a status line.
 */
package teltetix;

public class ODataStatusEvent extends java.util.EventObject {

  // Fields

  public String HTTPVersion = null;
  public int statusCode = 0;
  public String description = null;

  // Constructors

  ODataStatusEvent(Object source) {
    super(source);
  }

}
