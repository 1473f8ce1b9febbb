package VelnoDex;

// Base of the library's configurable components, with the text helpers they share.
public class BaseConfig {

  protected final Object source;

  public BaseConfig(Object source) {
    this.source = source;
  }

  // The length of aText; 0 for null.
  public static int textLength(String aText) {
    return (aText == null) ? 0 : aText.length();
  }

  // Compares two strings (null sorts as empty).
  public static int compareStrings(String a, String b) {
    return ((a == null) ? "" : a).compareTo((b == null) ? "" : b);
  }

  // Compares two names, ignoring case (null sorts as empty).
  public static int compareNames(String a, String b) {
    return ((a == null) ? "" : a).compareToIgnoreCase((b == null) ? "" : b);
  }

  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final byte[] EMPTY = EMPTY_BYTES;
  public static final byte[] DEFAULT_BYTES = EMPTY_BYTES;
}
