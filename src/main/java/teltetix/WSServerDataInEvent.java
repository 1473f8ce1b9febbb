/*
 * Event carrying received bytes with the engine's format code and EOM and EOL flags.
 */
package teltetix;

public class WSServerDataInEvent extends java.util.EventObject {
  public String connectionId = null;
  public int dataFormat = 0;
  public byte[] text = null;
  public boolean EOM = false;
  public boolean EOL = false;
  
  WSServerDataInEvent(Object s) {
    super(s);
  }
}
