package VelnoDex;

// The public components' name for the WebSocket server events (the same interface as WebSocketListener).
public interface WebSocketServerEvents extends WebSocketListener {
}
