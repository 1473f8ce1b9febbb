package teltetix;

import java.util.EventObject;

public class RESTEndPrefixMappingEvent extends EventObject {

  RESTEndPrefixMappingEvent(Object source) {
    super(source);
  }
  
  /**
   * The prefix of the namespace that is ending its scope.
   */
  public String prefix = null;

}
