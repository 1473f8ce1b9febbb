package teltetix;

import java.util.EventObject;

public class RESTStartPrefixMappingEvent extends EventObject {

  RESTStartPrefixMappingEvent(Object source) {
    super(source);
  }
  
  /**
   * The prefix of the namespace that is beginning a new scope.
   */
  public String prefix = null;

  /**
   * The URI of the namespace that is beginning a new scope.
   */
  public String URI = null;

}
