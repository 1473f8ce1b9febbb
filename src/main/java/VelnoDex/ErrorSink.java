package VelnoDex;

// Takes the errors a session reports on its owner's behalf.
public interface ErrorSink {
  void reportError(int code, String message);
}
