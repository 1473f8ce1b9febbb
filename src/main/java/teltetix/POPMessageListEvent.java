/*
 * Carries one message's number, UID and size; the size is held as an int.
 */
package teltetix;

public class POPMessageListEvent extends java.util.EventObject {

  // Fields

  public int messageNumber = 0;
  public String messageUID = null;
  public int messageSize = 0;

  // Constructors

  POPMessageListEvent(Object source) {
    super(source);
  }

}
