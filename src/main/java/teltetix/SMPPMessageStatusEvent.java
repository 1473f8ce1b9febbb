/*
 * Carries one message status report: its id, a numeric state, a numeric error and a final date
 * string.
 */
package teltetix;

public class SMPPMessageStatusEvent extends java.util.EventObject {
  public String messageId = null;
  public int messageState = 0;
  public int messageError = 0;
  public String finalDate = null;

  SMPPMessageStatusEvent(Object src) {
    super(src);
  }
}
