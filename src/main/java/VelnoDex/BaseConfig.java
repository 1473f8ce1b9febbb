package VelnoDex;

// Base of the library's configurable components, with the text helpers they share.
public class BaseConfig {

  protected final Object source;

  /** Guards the operation state; waiters sleep on it and are woken by notifyAll. */
  protected final Object lock = new Object();
  /** The request the current operation works on; cleared when a new operation starts. */
  protected Object pendingRequest = null;
  /** Set while a raised error waits to be thrown by checkState. */
  protected boolean interrupted = false;
  private AuthException raised = null;
  private boolean guiAvailable = false;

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

  // Reads ("Name") or sets ("Name=value") one setting; subclasses handle theirs and pass the rest here.
  protected String getSetting(ConfigProperty prop) {
    throw new AuthException(201, "Unknown configuration setting.");
  }

  // Holds an error for the running operation; its next checkState throws it.
  protected void raise(AuthException error) {
    raised = error;
    interrupted = true;
  }

  // Throws, once, the error raised since the last check.
  protected void checkState() {
    AuthException error = raised;
    if (error != null) {
      raised = null;
      interrupted = false;
      throw error;
    }
  }

  // Called when the host asks to interrupt (yesno) the running operation; subclasses that wait raise it.
  public void onInterrupt(boolean yesno) {
  }

  public void setGuiAvailable(boolean yn) {
    guiAvailable = yn;
  }

  public boolean isGuiAvailable() {
    return guiAvailable;
  }

  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final byte[] EMPTY = EMPTY_BYTES;
  public static final byte[] DEFAULT_BYTES = EMPTY_BYTES;
}
