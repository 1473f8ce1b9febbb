package VelnoDex;

// The events a WebSocket server engine raises to its owner.
public interface WebSocketListener {
  void fireWebSocketOpenRequest(String connectionId, String requestedURI, String host, String origin, String[] subProtocols, String extensions, String requestHeaders, int[] responseStatusCode, String[] responseHeaders);
  void fireConnected(String connectionId);
  void fireConnectionRequest(String remoteAddress, int remotePort, boolean[] accept);
  void fireDataIn(String connectionId, int dataFormat, byte[] text, boolean eom, boolean eol);
  void fireDisconnected(String connectionId, int statusCode, String description);
  void fireError(String errorSource, int errorCode, String description);
  void fireLog(String connectionId, int logLevel, String message, String logType);
  void firePing(String connectionId, byte[] message, boolean pong);
  void fireReadyToSend(String connectionId);
}
