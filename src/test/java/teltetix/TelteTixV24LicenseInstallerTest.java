package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class TelteTixV24LicenseInstallerTest {

	// Runs the installer as its main does, with the given arguments, and returns what it printed.
	static String run(Runnable body) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			body.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	static String install(String answers) {
		return run(() -> {
			TelteTixV24LicenseInstaller installer = new TelteTixV24LicenseInstaller();
			installer.setResponseReader(new StringReader(answers));
			installer.setLicenseWriter(new StringWriter());
			installer.install();
		});
	}

	@Test
	void nodeidAndBuildArePrinted() {
		String nodeid = run(() -> TelteTixV24LicenseInstaller.main(new String[] { "nodeid" })).trim();
		assertFalse(nodeid.isEmpty());
		assertEquals(VelnoDex.LicenseVerifier.LIC_GETNODEID(), nodeid);
		assertEquals("9544", run(() -> TelteTixV24LicenseInstaller.main(new String[] { "build" })).trim());
	}

	@Test
	void shortOrEmptyProductKeysAreRefused() {
		for (String key : new String[] { "", "ABC" }) {
			String out = install("Jo\njo@example.com\n" + key + "\n\n");
			assertTrue(out.contains("You must enter a valid Product Key in order to continue."), out);
			assertFalse(out.contains("Downloading license data..."), out);
		}
	}

	@Test
	void aWrongProductKeyIsInvalid() {
		String out = install("Jo\njo@example.com\nABCDEFGHIJKLMNOP\n\n");
		assertTrue(out.contains("Invalid product key [code: "), out);
		assertTrue(out.contains("nodeid: " + VelnoDex.LicenseVerifier.LIC_GETNODEID()), out);
		assertFalse(out.contains("Downloading license data..."), out);
	}

	@Test
	void trialGoesToTheDownloadWhichFailsHereAndIsReported() {
		String out = install("Jo\njo@example.com\nTRIAL\n\n");
		assertTrue(out.contains("Downloading license data..."), out);
		assertTrue(out.contains("Error downloading license: "), out);
		assertTrue(out.contains("Please try to activate manually by going to: "), out);
		assertTrue(out.contains("a=trial"), out);
		assertTrue(out.contains("Press any key to exit..."), out);
	}
}
