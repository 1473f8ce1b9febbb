package teltetix;

import java.util.EventObject;

public class RSSOPMLHeaderEvent extends EventObject {

  RSSOPMLHeaderEvent(Object source) {
    super(source);
    field = null;
    value = null;
  }

  /**
   * The name of the field.
   */
  public String field;

  /**
   * The value of the field.
   */
  public String value;
}
