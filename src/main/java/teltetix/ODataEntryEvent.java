package teltetix;

import java.util.EventObject;

/**
 * Fired once for each document entry that comes in.
 */
public class ODataEntryEvent extends EventObject {
  public String id = null;
  public String title = null;
  public String summary = null;
  public String ETag = null;


  ODataEntryEvent(Object source) {
    super(source);
  }

}
