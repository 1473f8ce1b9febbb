/*
 * Event object carrying a redirect location plus an accept flag that starts false.
 */
package teltetix;

public class CalDAVRedirectEvent extends java.util.EventObject {

  public String location = null;
  public boolean accept = false;



  CalDAVRedirectEvent(Object source) {
    super(source);
  }
}
