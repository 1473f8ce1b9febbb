package teltetix;

import java.util.EventObject;

public class CalDAVEventDetailsEvent extends EventObject {

  /** 
  * The URI of this Event.
  */
  public String resourceURI = null;

  /** 
  * The status of the response.
  */
  public String responseStatus = null;

  /** 
  * The ETag of the event.
  */
  public String ETag = null;

  /** 
  * The calendar data of the event.
  */
  public String calendarData = null;

  /** 
  * The summary of the Event.
  */
  public String summary = null;

  CalDAVEventDetailsEvent(Object source) {
    super(source);
  }
}
