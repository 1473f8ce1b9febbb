package VelnoDex;

// The TLS events of a single connection: the server-side ones and those keyed by the connection.
public interface xt extends SSLEventListener, SSLEventListenerBase {
}
