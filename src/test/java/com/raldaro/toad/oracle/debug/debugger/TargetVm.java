/*
 * Test fixture: a small target program compiled once with debug info, started as a JVM that attaches to a listening connector on 127.0.0.1.
 */
package com.raldaro.toad.oracle.debug.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

public final class TargetVm implements AutoCloseable {

	// Says "ready" once Target runs, then reads commands from stdin: "work" runs Target.work, "throw" throws and catches an IllegalStateException, "exit" ends main.
	static final String SOURCE = String.join("\n",
			"import java.io.BufferedReader;",
			"import java.io.InputStreamReader;",
			"public class Target {",
			"    static class Holder { String _value = \"start\"; }",
			"    public static void main(String[] args) throws Exception {",
			"        System.out.println(\"ready\");",
			"        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));",
			"        String line;",
			"        while ((line = in.readLine()) != null) {",
			"            if (line.equals(\"work\")) System.out.println(work(20));",
			"            else if (line.equals(\"throw\")) { try { Later.fail(); } catch (RuntimeException e) { System.out.println(\"caught\"); } }",
			"            else if (line.equals(\"exit\")) return;",
			"        }",
			"    }",
			"    static int work(int n) {",
			"        Holder h = new Holder();",
			"        java.util.LinkedList<String> list = new java.util.LinkedList<>(java.util.List.of(\"a\", \"b\"));",
			"        int doubled = Later.twice(n); // CALL",
			"        int sum = doubled + h._value.length(); // SUM",
			"        return sum;",
			"    }",
			"}",
			"class Later {",
			"    static int twice(int v) {",
			"        int r = v; // ENTRY",
			"        r = r * 2; // MID",
			"        return r; // RET",
			"    }",
			"    static void fail() {",
			"        throw new IllegalStateException(\"bad\"); // THROW",
			"    }",
			"}",
			"");

	private static Path classes;

	private final Process process;
	private final PrintWriter stdin;
	private final BlockingQueue<String> output = new LinkedBlockingQueue<>();

	public static int line(String marker) {
		List<String> lines = List.of(SOURCE.split("\n"));
		for (int i = 0; i < lines.size(); i++) {
			if (lines.get(i).endsWith("// " + marker)) return i + 1;
		}
		throw new IllegalArgumentException(marker);
	}

	public static synchronized Path classes() throws IOException {
		if (classes == null) {
			Path dir = Files.createTempDirectory("target-vm");
			Path source = dir.resolve("Target.java");
			Files.writeString(source, SOURCE);
			int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-g", "-d", dir.toString(), source.toString());
			assertEquals(0, rc, "target compiles");
			classes = dir;
			Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(dir)));
		}
		return classes;
	}

	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	// Waits until something listens on the port, without connecting to it (a connection would be taken as the target).
	public static void awaitListening(int port, boolean listening) throws Exception {
		String local = String.format(":%04X ", port);
		long end = System.currentTimeMillis() + 10_000;
		while (System.currentTimeMillis() < end) {
			boolean found = false;
			for (String table : new String[] { "/proc/net/tcp", "/proc/net/tcp6" }) {
				Path path = Path.of(table);
				if (!Files.exists(path)) continue;
				for (String row : Files.readAllLines(path)) {
					String[] cols = row.trim().split("\\s+");
					if (cols.length > 3 && (cols[1] + " ").contains(local) && cols[3].equals("0A")) found = true;
				}
			}
			if (found == listening) return;
			Thread.sleep(20);
		}
		throw new AssertionError("port " + port + (listening ? " never listened" : " still listens"));
	}

	public TargetVm(int port) throws Exception {
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		process = new ProcessBuilder(java,
				"-agentlib:jdwp=transport=dt_socket,address=127.0.0.1:" + port + ",server=n,suspend=y",
				"-cp", classes().toString(), "Target")
				.redirectError(ProcessBuilder.Redirect.INHERIT)
				.start();
		stdin = new PrintWriter(process.getOutputStream(), true, StandardCharsets.UTF_8);
		Thread reader = new Thread(() -> {
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				for (String line; (line = out.readLine()) != null;) output.add(line);
			} catch (IOException e) {
				// the target ended
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	public void send(String command) {
		stdin.println(command);
	}

	public String nextLine() throws InterruptedException {
		String line = output.poll(10, TimeUnit.SECONDS);
		assertTrue(line != null, "target printed nothing");
		return line;
	}

	public boolean silentFor(long millis) throws InterruptedException {
		return output.poll(millis, TimeUnit.MILLISECONDS) == null;
	}

	public boolean ended() throws InterruptedException {
		return process.waitFor(10, TimeUnit.SECONDS);
	}

	@Override
	public void close() throws InterruptedException {
		process.destroyForcibly();
		process.waitFor(10, TimeUnit.SECONDS);
	}

	private static void delete(Path dir) {
		try (Stream<Path> paths = Files.walk(dir)) {
			paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			// left for the OS to clean
		}
	}
}
