package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WebSocketServerTest {
  /** The owner: records every event as a line. */
  static class Owner implements WebSocketServerEvents {
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    public void fireWebSocketOpenRequest(String id, String uri, String host, String origin, String[] sub, String ext, String headers, int[] status, String[] resp) { events.add("open " + uri); }
    public void fireConnected(String id) { events.add("connected " + id); }
    public void fireConnectionRequest(String addr, int port, boolean[] accept) { }
    public void fireDataIn(String id, int format, byte[] text, boolean eom, boolean eol) { events.add("data " + format + " " + new String(text, StandardCharsets.UTF_8) + " " + eom); }
    public void fireDisconnected(String id, int status, String description) { events.add("closed " + status + " " + description); }
    public void fireError(String id, int code, String description) { events.add("error " + code); }
    public void fireLog(String id, int level, String message, String type) { }
    public void firePing(String id, byte[] message, boolean pong) { events.add("ping " + new String(message, StandardCharsets.UTF_8) + " " + pong); }
    public void fireReadyToSend(String id) { }

    String next() throws InterruptedException {
      String e = events.poll(5, TimeUnit.SECONDS);
      assertNotNull(e, "event expected");
      return e;
    }
  }

  /** The client side: records received messages. */
  static class Client implements WebSocket.Listener {
    final BlockingQueue<String> got = new LinkedBlockingQueue<>();
    public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) { got.add("text " + data); ws.request(1); return null; }
    public CompletionStage<?> onPong(WebSocket ws, ByteBuffer message) { got.add("pong " + StandardCharsets.UTF_8.decode(message)); ws.request(1); return null; }
    public CompletionStage<?> onClose(WebSocket ws, int status, String reason) { got.add("close " + status + " " + reason); return null; }
  }

  Owner owner;
  WebSocketServer server;
  Client client;
  WebSocket ws;
  String id;

  @BeforeEach
  void start() throws Exception {
    owner = new Owner();
    server = new WebSocketServer(owner, new Object());
    server.setLocalHost("127.0.0.1");
    server.setLocalPort(0);
    server.startListening();
    assertTrue(server.getLocalPort() > 0);
  }

  @AfterEach
  void stop() throws Exception {
    if (ws != null)
      ws.abort();
    server.shutdown();
  }

  private void connect() throws Exception {
    client = new Client();
    ws = HttpClient.newHttpClient().newWebSocketBuilder().connectTimeout(Duration.ofSeconds(5))
        .buildAsync(URI.create("ws://127.0.0.1:" + server.getLocalPort() + "/chat"), client).get(5, TimeUnit.SECONDS);
    assertEquals("open /chat", owner.next());
    String c = owner.next();
    assertTrue(c.startsWith("connected "), c);
    id = c.substring("connected ".length());
  }

  @Test
  void textAndBinaryInReplyOut() throws Exception {
    connect();
    ws.sendText("hello", true).get(5, TimeUnit.SECONDS);
    assertEquals("data 1 hello true", owner.next());
    ws.sendBinary(ByteBuffer.wrap("bin".getBytes(StandardCharsets.UTF_8)), true).get(5, TimeUnit.SECONDS);
    assertEquals("data 2 bin true", owner.next());
    server.sendText(id, "back");
    assertEquals("text back", client.got.poll(5, TimeUnit.SECONDS));
  }

  @Test
  void fragmentedMessageIsBufferedWhenAsked() throws Exception {
    server.config("BufferMessage=true");
    connect();
    ws.sendText("ab", false).get(5, TimeUnit.SECONDS);
    ws.sendText("cd", true).get(5, TimeUnit.SECONDS);
    assertEquals("data 1 abcd true", owner.next());
  }

  @Test
  void pingIsAnsweredWithPong() throws Exception {
    connect();
    ws.sendPing(ByteBuffer.wrap("p1".getBytes(StandardCharsets.UTF_8))).get(5, TimeUnit.SECONDS);
    assertEquals("ping p1 false", owner.next());
    assertEquals("pong p1", client.got.poll(5, TimeUnit.SECONDS));
    server.ping(id);
    assertEquals("ping  true", owner.next());
    assertEquals(1, server.getConnections().size());
  }

  @Test
  void clientClosesWithStatus() throws Exception {
    connect();
    ws.sendClose(4001, "bye").get(5, TimeUnit.SECONDS);
    assertEquals("closed 4001 bye", owner.next());
    assertTrue(server.getConnections().isEmpty());
  }

  @Test
  void serverClosesWithConfiguredStatus() throws Exception {
    connect();
    server.config("DisconnectStatusCode=4002");
    server.config("DisconnectStatusDescription=done");
    server.closeConnection(id);
    assertEquals("close 4002 done", client.got.poll(5, TimeUnit.SECONDS));
    assertEquals("-1", server.config("DisconnectStatusCode"));
  }

  @Test
  void configGetAndSet() throws Exception {
    assertEquals("131072", server.config("MaxFrameSize"));
    server.config("MaxFrameSize=4");
    assertEquals("4", server.config("MaxFrameSize"));
    assertThrows(AuthException.class, () -> server.config("MaxFrameSize=x"));
  }

  @Test
  void oversizedFrameClosesWith1009() throws Exception {
    server.config("MaxFrameSize=4");
    connect();
    ws.sendText("too long", true).get(5, TimeUnit.SECONDS);
    assertEquals("close 1009 Frame too large", client.got.poll(5, TimeUnit.SECONDS));
  }

  @Test
  void plainHttpRequestIsRefused() throws Exception {
    try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
      s.setSoTimeout(5000);
      OutputStream out = s.getOutputStream();
      out.write("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
      InputStream in = s.getInputStream();
      String reply = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
      assertTrue(reply.startsWith("HTTP/1.1 400 "), reply);
    }
    assertEquals("error 310", owner.next());
  }
}
