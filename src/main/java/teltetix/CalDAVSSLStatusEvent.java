/*
 * Event object carrying one status message; only code in this package can construct it.
 */
package teltetix;

public class CalDAVSSLStatusEvent extends java.util.EventObject {

  public String message = null;



  CalDAVSSLStatusEvent(Object source) {
    super(source);
  }
}
