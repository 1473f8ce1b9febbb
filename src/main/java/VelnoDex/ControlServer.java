package VelnoDex;

// The owner of a ControlSession: the endpoint its frames go to, its timeout, and where the frames read back are delivered.
public interface ControlServer {
  String getRemoteHost();

  int getRemotePort();

  String getLocalHost();

  String getDefaultRemoteHost();

  int getTimeout();

  void deliverMessage(byte[] message, String host, int port);
}
