package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ProxyServerTest {
  static class Client implements WebSocket.Listener {
    final BlockingQueue<String> got = new LinkedBlockingQueue<>();
    public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) { got.add("text " + data); ws.request(1); return null; }
    public CompletionStage<?> onClose(WebSocket ws, int status, String reason) { got.add("close " + status); return null; }
  }

  static class Owner extends WebSocketServerTest.Owner { }

  private static WebSocket open(ProxyServer proxy, Client client) throws Exception {
    return HttpClient.newHttpClient().newWebSocketBuilder().connectTimeout(Duration.ofSeconds(5))
        .buildAsync(URI.create("ws://127.0.0.1:" + proxy.getLocalPort() + "/"), client).get(5, TimeUnit.SECONDS);
  }

  private static ProxyServer start(Owner owner, int forwardPort) throws Exception {
    ProxyServer proxy = new ProxyServer(owner, new Object(), "127.0.0.1", forwardPort);
    proxy.setLocalHost("127.0.0.1");
    proxy.setLocalPort(0);
    proxy.startListening();
    return proxy;
  }

  @Test
  void relaysMessagesToTheForwardingHostAndBack() throws Exception {
    try (ServerSocket echo = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
      Thread t = new Thread(() -> {
        try (Socket s = echo.accept(); InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
          in.transferTo(out);
        } catch (Exception e) {
          // test ends
        }
      });
      t.setDaemon(true);
      t.start();
      Owner owner = new Owner();
      ProxyServer proxy = start(owner, echo.getLocalPort());
      Client client = new Client();
      WebSocket ws = open(proxy, client);
      try {
        ws.sendText("hello through the proxy", true).get(5, TimeUnit.SECONDS);
        assertEquals("text hello through the proxy", client.got.poll(5, TimeUnit.SECONDS));
      } finally {
        ws.abort();
        proxy.shutdown();
      }
    }
  }

  @Test
  void unreachableForwardingHostClosesWith1011() throws Exception {
    int closedPort;
    try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = s.getLocalPort();
    }
    Owner owner = new Owner();
    ProxyServer proxy = start(owner, closedPort);
    Client client = new Client();
    WebSocket ws = open(proxy, client);
    try {
      assertEquals("close 1011", client.got.poll(5, TimeUnit.SECONDS));
      String e;
      do {
        e = owner.next();
      } while (!e.startsWith("error"));
      assertEquals("error 4201", e);
    } finally {
      ws.abort();
      proxy.shutdown();
    }
  }
}
