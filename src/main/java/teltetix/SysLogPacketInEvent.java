/*
 * Describes one received packet. It gives the facility and severity each as a code and a name,
 * along with the timestamp, hostname and message text. It also holds a conforms flag, the raw
 * bytes, and the sender's address and port.
 */
package teltetix;

public class SysLogPacketInEvent extends java.util.EventObject {
  public int facilityCode = 0;
  public String facility = null;
  public int severityCode = 0;
  public String severity = null;
  public String timestamp = null;
  public String hostname = null;
  public String message = null;
  public boolean conforms = false;
  public byte[] packet = null;
  public String sourceAddress = null;
  public int sourcePort = 0;

  SysLogPacketInEvent(Object src) {
    super(src);
  }
}
