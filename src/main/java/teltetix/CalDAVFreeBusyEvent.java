/*
 * Event object carrying a busy type and a busy range as public strings.
 */
package teltetix;

public class CalDAVFreeBusyEvent extends java.util.EventObject {

  public String busyType = null;
  public String busyRange = null;



  CalDAVFreeBusyEvent(Object source) {
    super(source);
  }
}
