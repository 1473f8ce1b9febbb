/*
 * Carries one incoming message: its source and destination addresses, schedule and validity
 * strings, text, multipart numbering and a response error code. Every number starts at zero.
 */
package teltetix;

public class SMPPMessageInEvent extends java.util.EventObject {
  public String sourceAddress = null;
  public String scheduleDeliveryTime = null;
  public String validityPeriod = null;
  public String message = null;
  public int messagePart = 0;
  public int messagePartCount = 0;
  public int messagePartReference = 0;
  public String destinationAddress = null;
  public int responseErrorCode = 0;

  SMPPMessageInEvent(Object src) {
    super(src);
  }
}
