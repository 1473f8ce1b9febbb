package VelnoDex;

// The handler a connection (fl) reports to, keyed by the connection's id; ConnectionBase is the one in the build.
public interface hx {
  // Disconnected.
  void a(Object connectionId, int code, String description);

  // Error.
  void b(Object connectionId, int errorCode, String description);

  // Connected.
  void c(Object connectionId, int status, String description);

  void a(Object connectionId, byte[] data, boolean eol);

  // Ready to send.
  void i(String connectionId);

  void a(String connectionId, String message);

  void a(String connectionId, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept);

  void a(String connectionId, String remoteEndpoint, String serverName, int[] derSuites, String[] ciphersuites, String[] curves, String[] signatureSchemes);
}
