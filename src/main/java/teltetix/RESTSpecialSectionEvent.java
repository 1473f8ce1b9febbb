package teltetix;

import java.util.EventObject;

public class RESTSpecialSectionEvent extends EventObject {

  RESTSpecialSectionEvent(Object source) {
    super(source);
  }
  
  /**
   * The identifier of the special section.
   */
  public String sectionId = null;

  /**
   * The SpecialSection information being returned.
   */
  public String text = null;

}
