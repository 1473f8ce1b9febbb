package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SessionConfigTest {

	private static String setting(SessionConfig cfg, String text) {
		return cfg.getSetting(new ConfigProperty(text));
	}

	@Test
	void readsAndSetsItsSettingsAndRefusesUnknownOnes() {
		SessionConfig cfg = new SessionConfig(null);
		setting(cfg, "LogLevel=3");
		assertEquals("3", setting(cfg, "LogLevel"));
		assertEquals("false", setting(cfg, "TimeoutInMilliseconds"));
		setting(cfg, "TimeoutInMilliseconds=true");
		assertEquals("true", setting(cfg, "TimeoutInMilliseconds"));
		assertEquals(201, assertThrows(AuthException.class, () -> setting(cfg, "NoSuchSetting")).getCode());
	}

	@Test
	void waitingPastTheTimeoutFails() {
		SessionConfig cfg = new SessionConfig(null);
		setting(cfg, "TimeoutInMilliseconds=true");
		cfg.setTimeout(30);
		cfg.reset();
		long start = System.currentTimeMillis();
		AuthException ex = assertThrows(AuthException.class, () -> {
			while(true) {
				cfg.waitForTimeout();
			}
		});
		assertEquals(201, ex.getCode());
		assertTrue(System.currentTimeMillis() - start >= 30);
		cfg.setTimeout(Integer.MAX_VALUE);
		assertEquals(Integer.MAX_VALUE / 1000, cfg.getTimeout());
	}

	@Test
	void intervalTicksRestartTheTimeoutUnlessItIsAbsolute() throws Exception {
		SessionConfig cfg = new SessionConfig(null);
		setting(cfg, "TimeoutInMilliseconds=true");
		cfg.setTimeout(40);
		cfg.reset();
		Thread.sleep(60);
		cfg.onIntervalTick(1);
		cfg.waitForTimeout();
		setting(cfg, "AbsoluteTimeout=true");
		cfg.reset();
		Thread.sleep(60);
		cfg.onIntervalTick(1);
		assertEquals(201, assertThrows(AuthException.class, cfg::waitForTimeout).getCode());
	}

	@Test
	void anInterruptEndsTheNextWaitOnce() {
		SessionConfig cfg = new SessionConfig(null);
		cfg.interrupt();
		AuthException ex = assertThrows(AuthException.class, () -> cfg.waitMs(1000));
		assertEquals(301, ex.getCode());
		cfg.waitMs(0);
		cfg.onInterrupt(false);
		cfg.waitMs(0);
		cfg.onInterrupt(true);
		assertEquals(301, assertThrows(AuthException.class, () -> cfg.waitMs(0)).getCode());
	}

	@Test
	void waitingOnTheGuiThreadDispatchesQueuedEvents() throws Exception {
		SessionConfig cfg = new SessionConfig(null);
		cfg.setGuiAvailable(true);
		AtomicBoolean ran = new AtomicBoolean();
		EventQueue.invokeAndWait(() -> {
			EventQueue.invokeLater(() -> ran.set(true));
			cfg.waitMs(0);
			assertTrue(ran.get());
		});
	}

	@Test
	void recordsTrafficAsAnExpectScript() {
		SessionConfig cfg = new SessionConfig(null);
		setting(cfg, "RecordToString=on");
		cfg.openRecording();
		cfg.recordData(1, CodecUtil.toBytes("hi\r\n"), 0, 4);
		cfg.recordData(1, CodecUtil.toBytes("a\nb"), 0, 3);
		cfg.recordData(0, CodecUtil.toBytes("xx$y"), 2, 2);
		assertEquals("\r\nsend -nonewline \"hi\r\n\"\r\n"
				+ "\r\nsend -binary \"a\\012b\"\r\n"
				+ "\r\nexpect -exact \"\\$y\"\r\n", setting(cfg, "RecordToString"));
		setting(cfg, "RecordToString=off");
		assertEquals("", setting(cfg, "RecordToString"));
	}

	@Test
	void recordsToTheFileItIsGivenAndReportsOneItCannotOpen(@TempDir Path dir) throws Exception {
		SessionConfig cfg = new SessionConfig(null);
		File file = dir.resolve("trace.exp").toFile();
		setting(cfg, "RecordToFile=" + file.getPath());
		cfg.openRecording();
		cfg.recordData(0, CodecUtil.toBytes("ok\r\n"), 0, 4);
		cfg.closeRecording();
		assertEquals("\r\nexpect -exact \"ok\r\n\"\r\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
		setting(cfg, "RecordToFile=" + dir);
		assertEquals(303, assertThrows(AuthException.class, cfg::openRecording).getCode());
	}

	@Test
	void synchronizedEventsBindTheCallerAsMasterThread() {
		SessionConfig cfg = new SessionConfig(null);
		Thread me = Thread.currentThread();
		Thread other = new Thread(() -> { });
		cfg.reset();
		assertNull(cfg.masterThread);
		setting(cfg, "SynchronizeEvents=true");
		cfg.reset();
		assertSame(me, cfg.masterThread);
		cfg.pushThread(other);
		assertSame(other, cfg.masterThread);
		cfg.popThread();
		assertSame(me, cfg.masterThread);
		cfg.popThread();
		assertNull(cfg.masterThread);
		setting(cfg, "UseMasterThread=false");
		cfg.reset();
		assertNull(cfg.masterThread);
	}
}
