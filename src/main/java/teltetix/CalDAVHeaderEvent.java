/*
 * Event object carrying one header field name and its value as public strings.
 */
package teltetix;

public class CalDAVHeaderEvent extends java.util.EventObject {

  public String field = null;
  public String value = null;



  CalDAVHeaderEvent(Object source) {
    super(source);
  }
}
