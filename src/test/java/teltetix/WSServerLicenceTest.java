package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import VelnoDex.LicenseCheck;
import VelnoDex.LicenseVerifier;

// The licence check stays in force: with no licence installed nothing passes it.
class WSServerLicenceTest {

	@Test
	void aWrongRuntimeKeyWithNoLicenceFileIsRefusedWithItsCodeAndNodeId() {
		RuntimeException e = assertThrows(RuntimeException.class,
				() -> LicenseCheck.checkRuntimeKey(10, WSServer.class, "NOT-A-RUNTIME-KEY"));
		assertTrue(e.getMessage().contains("Could not find a valid license"), e.getMessage());
		assertTrue(e.getMessage().contains("[code: "), e.getMessage());
		assertTrue(e.getMessage().contains("nodeid: " + LicenseVerifier.LIC_GETNODEID()), e.getMessage());
	}

	@Test
	void serverAnswersItsBuildNodeAndAboutButReportsNoLicenceAndRefusesToListen() throws Exception {
		WSServer server = new WSServer("NOT-A-RUNTIME-KEY");
		assertEquals("24.0.9544", server.config("BuildInfo"));
		assertEquals(LicenseVerifier.LIC_GETNODEID(), server.config("NodeID"));
		assertFalse(server.getAbout().isEmpty());
		String info = server.config("LicenseInfo");
		assertTrue(info.contains("License Type : None (No license could be found"), info);
		assertThrows(RuntimeException.class, server::startListening);
		assertThrows(RuntimeException.class, () -> server.sendText("1", "x"));
	}
}
