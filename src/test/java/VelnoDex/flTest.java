package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class flTest {
  private final BlockingQueue<String> got = new LinkedBlockingQueue<>();
  private ConnectionBase server;

  @BeforeEach
  void start() {
    server = new ConnectionBase() {
      @Override protected void notifyMessage(String id, int code, String text) { got.add("connected " + id); }
      @Override protected void notifyData(String id, byte[] data, boolean eol) { got.add("data " + id + " " + new String(data, StandardCharsets.US_ASCII)); }
      @Override protected void notifyInfo(String id, int code, String text) { got.add("disconnected " + id); }
      @Override protected void notifyError(String id, int code, String text) { got.add("error " + id + " " + code); }
    };
    server.setLocalHost("127.0.0.1");
    server.startListening();
  }

  @AfterEach
  void stop() {
    server.shutdown();
  }

  @Test
  void carriesConnectDataAndCloseToTheHandler() throws Exception {
    try (Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
      assertEquals("connected 1", got.poll(5, TimeUnit.SECONDS));
      OutputStream out = client.getOutputStream();
      out.write("hello".getBytes(StandardCharsets.US_ASCII));
      out.flush();
      assertEquals("data 1 hello", got.poll(5, TimeUnit.SECONDS));
      fl connection = (fl) server.findConnection("1");
      assertEquals("1", connection.z());
      connection.a("xdatax".getBytes(StandardCharsets.US_ASCII), 1, 5);
      assertEquals("data", new String(connection.A(), StandardCharsets.US_ASCII));
      assertThrows(rq.class, connection::clone);
    }
    assertEquals("disconnected 1", got.poll(5, TimeUnit.SECONDS));
    assertNull(server.findConnection("1"));
  }

  @Test
  void aResetConnectionIsReportedAsAnError() throws Exception {
    Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
    assertEquals("connected 1", got.poll(5, TimeUnit.SECONDS));
    client.setSoLinger(true, 0);
    client.close();
    assertEquals("error 1 301", got.poll(5, TimeUnit.SECONDS));
    assertEquals("disconnected 1", got.poll(5, TimeUnit.SECONDS));
  }
}
