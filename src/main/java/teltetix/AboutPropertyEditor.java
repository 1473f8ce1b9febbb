/*
 * Acts as a bean property editor for an about box. Its text form is a fixed about string. Its
 * custom editor gets license details from the subclass through loadLicense and packs them with a
 * node id into a hex-encoded web address. It asks the operating system to open that address and
 * returns a read-only message pane.
 */
package teltetix;

import VelnoDex.LicenseVerifier;

import java.awt.Component;
import java.io.IOException;

import javax.swing.JEditorPane;

public abstract class AboutPropertyEditor extends VelnoDex.EditorBase {
  public static final String VERSION = "24.0.0.9544";

  /**
   * Lookup table indexed by a nibble value from 0 to 15.
   */
  private static char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  protected abstract void loadLicense(int[] lt, String[] sn);

  public static String getVersion() {
    return VERSION;
  }
  public static String getAboutText() {
    return "TelteTix 2024 [Build 9544]";
  }

  AboutPropertyEditor() {
    super(true);
  }

  // Hex-encodes the bytes of s, low nibble first
  private static String toHex(String s) {
    byte[] b = s.getBytes();
    char[] rc = new char[b.length * 2];
    for (int i = 0; i < b.length; i++) {
      // Example: the byte 0x4A yields 'a' then '4', so every byte becomes exactly two characters.
      rc[i * 2] = hexDigits[b[i] & 0x0f];
      rc[i * 2 + 1] = hexDigits[(b[i] >> 4) & 0x0f];
    }
    return new String(rc);
  }

  public String getAsText() {
    return AboutPropertyEditor.getAboutText();
  }

  public boolean supportsCustomEditor() {
    return true;
  }

  public Component getCustomEditor() {
    // Build the query from the license type, node id and serial number
    int[] bVersion = new int[1];
    String[] ppSNBuf = new String[1];
    // loadLicense fills element 0 of each one-slot array; a serial number left null becomes an
    // empty string below.
    loadLicense(bVersion, ppSNBuf);
    // Turns the type number into a letter: 0 gives 'A', 2 gives 'C'.
    char vCode = (char) ('A' + bVersion[0]);
    String who = "prod=IPJJV&code=" + vCode + "&build=9544" + "&nodeid="
        + LicenseVerifier.LIC_GETNODEID() + "&sno="
        + (ppSNBuf[0] != null ? ppSNBuf[0] : "");
    String url = "http://www.vendor.example/about/?s=" + toHex(who)
        + "&utm_source=x-app";

    try {
      // Open the URL in a browser
      String osname = System.getProperty("os.name").toLowerCase();
      Runtime rt = Runtime.getRuntime();
      // Only Windows and macOS launch anything; on other systems, or after an IOException, the
      // pane is still returned.
      if (osname.indexOf("win") >= 0) {
        rt.exec(new String[] {"cmd.exe", "/C", "start", url});
      } else if (osname.indexOf("mac") >= 0) {
        rt.exec("open " + url);
      }
    } catch (IOException e) {
      // Do nothing
    }

    // Create the temporary message in the Swing editor
    JEditorPane message = new JEditorPane();
    message.setEditable(false);
    message.setText("Contacting www.vendor.example for more information...");
    message.setSize(325, 100);
    return message;
  }

}
