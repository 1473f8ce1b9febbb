package com.raldaro.toad.oracle.debug.server;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import teltetix.WSServer;

class ServerManagerTest {

	static String log(Path file) throws Exception {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}

	// With no licence installed the WebSocket server refuses to listen: the manager logs it and ends.
	@Test
	void startEndsAtTheLicenceRefusalAndLogsIt(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("server.log");
		new ServerManager(0, file.toString());
		String text = log(file);
		assertTrue(text.contains("Server Error"), text);
		assertTrue(text.contains("Could not find a valid license"), text);
	}

	// A text message reaches the debug session through the listener the manager registers; the reply it
	// sends back is refused by the same licence check and logged.
	@Test
	void dispatchesAListenStartRequestToTheSession(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("server.log");
		ServerManager manager = new ServerManager(0, file.toString());
		Field field = ServerManager.class.getDeclaredField("websocketserver");
		field.setAccessible(true);
		WSServer server = (WSServer) field.get(manager);
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String json = "{\"event\":\"listen-start\",\"data\":{\"listener\":{\"continuous\":false,"
				+ "\"localAddress\":\"127.0.0.1\",\"port\":" + port + ",\"timeout\":2000}}}";
		server.fireDataIn("1", 1, json.getBytes(StandardCharsets.UTF_8), true, true);

		boolean listening = false;
		for (int i = 0; i < 100 && !listening; i++) {
			try (Socket socket = new Socket()) {
				socket.connect(new InetSocketAddress("127.0.0.1", port), 100);
				listening = true;
			} catch (Exception e) {
				Thread.sleep(50);
			}
		}
		assertTrue(listening, "the session's listening connector accepts on the requested port");
		String text = log(file);
		assertTrue(text.contains("Server Request: {"), text);
		assertTrue(text.contains("\"event\":\"listen-start\""), text);
		assertTrue(text.contains("Could not find a valid license"), text);
	}
}
