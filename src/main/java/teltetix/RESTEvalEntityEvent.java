package teltetix;

import java.util.EventObject;

public class RESTEvalEntityEvent extends EventObject {

  RESTEvalEntityEvent(Object source) {
    super(source);
  }
  
  /**
   * The entity that should be evaluated (e.g "&copy;&trade;&reg;"),
   */
  public String entity = null;

  /**
   * A parameter that should be set to correspond to the text that the entity is to be replaced with.
   */
  public String value = null;

}
