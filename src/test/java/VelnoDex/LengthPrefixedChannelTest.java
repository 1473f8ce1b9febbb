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

class LengthPrefixedChannelTest {
  private final BlockingQueue<String> got = new LinkedBlockingQueue<>();

  private LengthPrefixedChannel channel(int port) {
    LengthPrefixedChannel channel = new LengthPrefixedChannel(new Object(), new FrameListener() {
      public void onFrame(byte[] data, String host, int port) { got.add(new String(data, StandardCharsets.US_ASCII)); }
      public void onError(int code, String message) { got.add("error " + code); }
    });
    channel.setRemoteHost("127.0.0.1");
    channel.setRemotePort(port);
    channel.setTimeout(5);
    return channel;
  }

  @Test
  void sendsAFramedRequestAndDeliversTheFramedReplyInPieces() throws Exception {
    byte[][] request = new byte[1][];
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      Thread peer = new Thread(() -> {
        try (Socket s = server.accept()) {
          DataInputStream in = new DataInputStream(s.getInputStream());
          byte[] body = new byte[in.readUnsignedShort()];
          in.readFully(body);
          request[0] = body;
          OutputStream out = s.getOutputStream();
          out.write(new byte[] { 0, 9, 'r' });
          out.flush();
          Thread.sleep(100);
          out.write("eply-body".getBytes(StandardCharsets.US_ASCII));
          out.flush();
          s.getInputStream().read();
          got.add("peer saw close");
        } catch (Exception e) {
          got.add("peer " + e);
        }
      });
      peer.setDaemon(true);
      peer.start();
      LengthPrefixedChannel channel = channel(server.getLocalPort());
      channel.setActive(true, false);
      channel.sendFramed("hello".getBytes(StandardCharsets.US_ASCII));
      assertEquals("r", got.poll(5, TimeUnit.SECONDS));
      assertEquals("eply-body", got.poll(5, TimeUnit.SECONDS));
      assertEquals("peer saw close", got.poll(5, TimeUnit.SECONDS));
      assertArrayEquals("hello".getBytes(StandardCharsets.US_ASCII), request[0]);
    }
  }

  @Test
  void aRefusedConnectionReachesTheListenerWithItsErrorCode() throws Exception {
    int closedPort;
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = server.getLocalPort();
    }
    LengthPrefixedChannel channel = channel(closedPort);
    channel.setActive(true, false);
    assertEquals("error 305", got.poll(5, TimeUnit.SECONDS));
    assertFalse(channel.isConnected());
  }
}
