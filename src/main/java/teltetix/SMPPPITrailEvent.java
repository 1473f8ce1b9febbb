/*
 * Describes one protocol data unit: its direction, raw bytes, length, command id and sequence
 * number, plus text for the command and its status.
 */
package teltetix;

public class SMPPPITrailEvent extends java.util.EventObject {
  public int direction = 0;
  public byte[] PDU = null;
  public int commandLength = 0;
  public int commandId = 0;
  public String commandDescription = null;
  public String commandStatus = null;
  public int sequenceNumber = 0;

  SMPPPITrailEvent(Object src) {
    super(src);
  }
}
