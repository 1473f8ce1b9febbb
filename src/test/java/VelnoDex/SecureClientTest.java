package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SecureClientTest {
  // The application side: answers each request with its method, path, a header and its body.
  static class Server extends SecureClient {
    final Map<String, String> headers = new ConcurrentHashMap<>();
    volatile boolean gzip;

    @Override
    public String getHostName() {
      return "Basic,Digest";
    }

    @Override
    public boolean matchesHost(String text) {
      return getHostName().contains(text);
    }

    @Override
    public void notifyAuth(String id, String name, String value) {
      headers.put(name, value);
    }

    @Override
    public void notifyCertificates(String id, String scheme, String user, String realm, String[] password) {
      if (user.equals("alice"))
        password[0] = "secret";
    }

    @Override
    public void notifyAuthResult(String id, String method, String uri, String version) {
      HttpConnection c = (HttpConnection) findConnection(id);
      if (gzip)
        c.setCompressionType(1);
      c.setResponseString(method + " " + uri + " " + headers.get("X-Test") + " " + new String(c.getRequestBody(), StandardCharsets.UTF_8));
      c.setHeadersSent(true);
    }
  }

  static final String ALICE = "Basic " + Base64.getEncoder().encodeToString("alice:secret".getBytes(StandardCharsets.UTF_8));

  Server server;

  @BeforeEach
  void start() {
    server = new Server();
    server.setLocalHost("127.0.0.1");
    server.setLocalPort(0);
    server.startListening();
  }

  @AfterEach
  void stop() {
    server.shutdown();
  }

  private URI uri(String path) {
    return URI.create("http://127.0.0.1:" + server.getLocalPort() + path);
  }

  private java.net.http.HttpResponse<byte[]> send(java.net.http.HttpRequest.Builder b) throws Exception {
    HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(Duration.ofSeconds(5)).build();
    return client.send(b.timeout(Duration.ofSeconds(5)).build(), BodyHandlers.ofByteArray());
  }

  // Sends a raw request and reads the whole response; the server closes after answering.
  private String raw(String request) throws Exception {
    try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
      s.setSoTimeout(5000);
      OutputStream out = s.getOutputStream();
      out.write(request.getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
      return new String(s.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
    }
  }

  @Test
  void getAndPostReachTheConnectionAndAreAnswered() throws Exception {
    java.net.http.HttpResponse<byte[]> get = send(java.net.http.HttpRequest.newBuilder(uri("/hello?x=1")).header("Authorization", ALICE).header("X-Test", "one"));
    assertEquals(200, get.statusCode());
    assertEquals("GET /hello?x=1 one ", new String(get.body(), StandardCharsets.UTF_8));
    assertEquals("Acme HTTP Server", get.headers().firstValue("Server").orElse(""));

    java.net.http.HttpResponse<byte[]> post = send(java.net.http.HttpRequest.newBuilder(uri("/form")).header("Authorization", ALICE).header("X-Test", "two")
        .POST(BodyPublishers.ofString("a=1&b=2")));
    assertEquals(200, post.statusCode());
    assertEquals("POST /form two a=1&b=2", new String(post.body(), StandardCharsets.UTF_8));
    assertEquals("7", server.headers.get("Content-Length"));
  }

  @Test
  void requestBodyIsJoinedAndEndsAtItsLength() throws Exception {
    String r = raw("POST /up HTTP/1.1\r\nHost: x\r\nAuthorization: " + ALICE + "\r\nX-Test: c\r\nTransfer-Encoding: chunked\r\n\r\n"
        + "5\r\nhello\r\n7\r\n, world\r\n0\r\nX-Trailer: t\r\n\r\n");
    assertTrue(r.startsWith("HTTP/1.1 200"), r);
    assertTrue(r.endsWith("POST /up c hello, world"), r);
    // the bytes after the Content-Length are not body
    r = raw("POST /up HTTP/1.1\r\nHost: x\r\nAuthorization: " + ALICE + "\r\nX-Test: l\r\nContent-Length: 3\r\n\r\nabcGET / HTTP/1.1\r\n\r\n");
    assertTrue(r.startsWith("HTTP/1.1 200"), r);
    assertTrue(r.endsWith("POST /up l abc"), r);
  }

  @Test
  void listenerHearsTheRequestLineAndABadChunkSize() throws Exception {
    java.util.List<String> details = new java.util.concurrent.CopyOnWriteArrayList<>();
    server.setListener((SecurityListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { SecurityListener.class }, (proxy, method, args) -> {
          if (method.getName().equals("notifyDetails"))
            details.add((String) args[2]);
          return null;
        }));
    String r = raw("POST /up HTTP/1.1\r\nHost: x\r\nAuthorization: " + ALICE + "\r\nTransfer-Encoding: chunked\r\n\r\nzz\r\nhello\r\n0\r\n\r\n");
    assertEquals("", r);
    assertEquals("POST /up HTTP/1.1", details.get(0));
    assertEquals("[1] Invalid chunk size", details.get(details.size() - 1));
  }

  @Test
  void gzipResponseIsCompressedOnlyWhenAccepted() throws Exception {
    server.gzip = true;
    java.net.http.HttpResponse<byte[]> res = send(java.net.http.HttpRequest.newBuilder(uri("/z")).header("Authorization", ALICE).header("Accept-Encoding", "gzip"));
    assertEquals("gzip", res.headers().firstValue("Content-Encoding").orElse(""));
    try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(res.body()))) {
      assertEquals("GET /z null ", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    // Without Accept-Encoding the application's request for gzip fails and no response is sent.
    String r = raw("GET /z HTTP/1.1\r\nHost: x\r\nAuthorization: " + ALICE + "\r\n\r\n");
    assertEquals("", r);
  }

  @Test
  void basicAuthentication() throws Exception {
    String none = raw("GET / HTTP/1.1\r\nHost: x\r\n\r\n");
    assertTrue(none.startsWith("HTTP/1.1 401"), none);
    assertTrue(none.contains("WWW-Authenticate: Basic realm=\"BasicRealm\""), none);
    assertTrue(none.contains("WWW-Authenticate: Digest "), none);

    String wrong = "Basic " + Base64.getEncoder().encodeToString("alice:nope".getBytes(StandardCharsets.UTF_8));
    String bad = raw("GET / HTTP/1.1\r\nHost: x\r\nAuthorization: " + wrong + "\r\n\r\n");
    assertTrue(bad.startsWith("HTTP/1.1 401"), bad);
  }

  @Test
  void digestAuthentication() throws Exception {
    String challenge = raw("GET /d HTTP/1.1\r\nHost: x\r\n\r\n");
    String digest = null;
    for (String line : challenge.split("\r\n"))
      if (line.startsWith("WWW-Authenticate: Digest "))
        digest = line.substring("WWW-Authenticate: ".length());
    assertNotNull(digest, challenge);

    DigestEngine client = new DigestEngine();
    client.setCredentials("alice", "secret");
    client.parseChallenge(digest);
    client.setRequest("GET", "/d", null);
    String ok = raw("GET /d HTTP/1.1\r\nHost: x\r\nAuthorization: " + client.buildAuthorization() + "\r\n\r\n");
    assertTrue(ok.startsWith("HTTP/1.1 200"), ok);

    client.setCredentials("alice", "wrong");
    String bad = raw("GET /d HTTP/1.1\r\nHost: x\r\nAuthorization: " + client.buildAuthorization() + "\r\n\r\n");
    assertTrue(bad.startsWith("HTTP/1.1 401"), bad);
  }
}
