package VelnoDex;

// Receives the replies a LengthPrefixedChannel reads (as they arrive, with the peer they came from) and its errors.
public interface FrameListener {
  void onFrame(byte[] data, String host, int port);

  void onError(int code, String message);
}
