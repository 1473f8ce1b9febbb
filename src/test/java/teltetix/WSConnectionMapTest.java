package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import VelnoDex.WebSocketServer;
import VelnoDex.WebSocketServerEvents;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class WSConnectionMapTest {
  static class Owner implements WebSocketServerEvents {
    final BlockingQueue<String> connected = new LinkedBlockingQueue<>();
    public void fireWebSocketOpenRequest(String id, String uri, String host, String origin, String[] sub, String ext, String headers, int[] status, String[] resp) { }
    public void fireConnected(String id) { connected.add(id); }
    public void fireConnectionRequest(String addr, int port, boolean[] accept) { }
    public void fireDataIn(String id, int format, byte[] text, boolean eom, boolean eol) { }
    public void fireDisconnected(String id, int status, String description) { }
    public void fireError(String id, int code, String description) { }
    public void fireLog(String id, int level, String message, String type) { }
    public void firePing(String id, byte[] message, boolean pong) { }
    public void fireReadyToSend(String id) { }
  }

  @Test
  void wrapsLiveEngineConnections() throws Exception {
    Owner owner = new Owner();
    WebSocketServer server = new WebSocketServer(owner, new Object());
    server.setLocalHost("127.0.0.1");
    server.setLocalPort(0);
    server.startListening();
    WebSocket ws = null;
    try {
      ws = HttpClient.newHttpClient().newWebSocketBuilder().connectTimeout(Duration.ofSeconds(5))
          .header("Origin", "http://local.test").subprotocols("chat")
          .buildAsync(URI.create("ws://127.0.0.1:" + server.getLocalPort() + "/room?x=1"), new WebSocket.Listener() { })
          .get(5, TimeUnit.SECONDS);
      String id = owner.connected.poll(5, TimeUnit.SECONDS);
      assertNotNull(id);
      WSConnectionMap map = new WSConnectionMap(server.getConnections(), true);
      WSConnection c = map.item(id);
      assertTrue(c.getConnected());
      assertEquals(id, c.getConnectionId());
      assertEquals("/room?x=1", c.getRequestURI());
      assertEquals("http://local.test", c.getOrigin());
      assertEquals("chat", c.getSubProtocols());
      assertEquals("127.0.0.1", c.getRemoteHost());
      assertTrue(map.containsValue(c));
      assertEquals(1, map.values().size());
      assertEquals(id, ((WSConnection) ((java.util.Map.Entry) map.entrySet().iterator().next()).getValue()).getConnectionId());

      c.setDataFormat(WSConnection.dfText);
      assertEquals(WSConnection.dfText, map.item(id).getDataFormat());
      assertThrows(TelteTixException.class, () -> c.setDataFormat(5));
      assertThrows(UnsupportedOperationException.class, () -> map.put("x", c));
      WSConnectionMap copy = (WSConnectionMap) map.clone();
      assertEquals(id, copy.item(id).getConnectionId());
      assertNotSame(map.item(id).getCore(), copy.item(id).getCore());
    } finally {
      if (ws != null)
        ws.abort();
      server.shutdown();
    }
  }
}
