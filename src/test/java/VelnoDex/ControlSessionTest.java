package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ControlSessionTest {
  private final BlockingQueue<String> got = new LinkedBlockingQueue<>();

  private ControlSession session(int port) {
    ControlServer server = new ControlServer() {
      public String getRemoteHost() { return "127.0.0.1"; }
      public int getRemotePort() { return port; }
      public String getLocalHost() { return ""; }
      public String getDefaultRemoteHost() { return "127.0.0.1"; }
      public int getTimeout() { return 5; }
      public void deliverMessage(byte[] message, String host, int port) { got.add(new String(message, StandardCharsets.US_ASCII)); }
    };
    ErrorSink sink = (code, message) -> got.add("error " + code);
    return new ControlSession(sink, null, server);
  }

  @Test
  void sendsALengthPrefixedFrameAndDeliversTheReplyOnceComplete() throws Exception {
    byte[][] request = new byte[1][];
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      Thread peer = new Thread(() -> {
        try (Socket s = server.accept()) {
          DataInputStream in = new DataInputStream(s.getInputStream());
          byte[] body = new byte[in.readInt()];
          in.readFully(body);
          request[0] = body;
          OutputStream out = s.getOutputStream();
          out.write(new byte[] { 0, 0, 0, 5, 'r', 'e' });
          out.flush();
          Thread.sleep(100);
          out.write(new byte[] { 'p', 'l', 'y', 0, 0, 0, 2, 'o', 'k' });
          out.flush();
          s.getInputStream().read();
        } catch (Exception e) {
          got.add("peer " + e);
        }
      });
      peer.setDaemon(true);
      peer.start();
      ControlSession session = session(server.getLocalPort());
      session.setActive(true);
      session.sendFrame("hello".getBytes(StandardCharsets.US_ASCII), 5);
      assertEquals("reply", got.poll(5, TimeUnit.SECONDS));
      assertEquals("ok", got.poll(5, TimeUnit.SECONDS), "a second frame in the same read is delivered too");
      assertArrayEquals("hello".getBytes(StandardCharsets.US_ASCII), request[0]);
      assertThrows(AuthException.class, () -> session.setActive(true));
      session.setActive(false);
      assertFalse(session.isConnected());
    }
  }

  @Test
  void aRefusedConnectionGoesToTheErrorSink() throws Exception {
    int closedPort;
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = server.getLocalPort();
    }
    session(closedPort).sendFrame(new byte[] { 1 }, 1);
    assertEquals("error 305", got.poll(5, TimeUnit.SECONDS));
  }
}
