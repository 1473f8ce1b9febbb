package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DigestEngineTest {
	// the example of RFC 2617, section 3.5
	private static final String CHALLENGE = "Digest realm=\"testrealm@host.com\", qop=\"auth,auth-int\", "
			+ "nonce=\"dcd98b7102dd2f0e8b11d0f600bfb0c093\", opaque=\"5ccc069c403ebaf9f0171e9517f40e41\", algorithm=MD5";
	private static final String AUTHORIZATION = "username=\"Mufasa\", realm=\"testrealm@host.com\", "
			+ "nonce=\"dcd98b7102dd2f0e8b11d0f600bfb0c093\", uri=\"/dir/index.html\", qop=auth, nc=00000001, "
			+ "cnonce=\"0a4f113b\", response=\"6629fae49393a05397450978507c4ef1\", "
			+ "opaque=\"5ccc069c403ebaf9f0171e9517f40e41\", algorithm=MD5";

	@Test
	void computesTheRfc2617Response() {
		DigestEngine server = new DigestEngine();
		server.setRequest("GET", "/dir/index.html", null);
		String response = server.parseAuthorization(AUTHORIZATION);
		assertEquals("6629fae49393a05397450978507c4ef1", response);
		assertEquals("Mufasa", server.getUsername());
		assertTrue(server.verifyResponse("Circle Of Life", response));
		assertFalse(server.verifyResponse("circle of life", response));

		DigestEngine noAlgorithm = new DigestEngine();
		noAlgorithm.setRequest("GET", "/dir/index.html", null);
		// the RFC's own request names no algorithm, which then is MD5
		noAlgorithm.parseAuthorization(AUTHORIZATION.replace(", algorithm=MD5", ""));
		assertTrue(noAlgorithm.verifyResponse("Circle Of Life", response));
	}

	@Test
	void answersAChallengeSoTheServerAcceptsIt() {
		DigestEngine client = new DigestEngine();
		client.parseChallenge(CHALLENGE);
		client.setCredentials("Mufasa", "Circle Of Life");
		client.setRequest("GET", "/dir/index.html", null);
		String header = client.buildAuthorization();
		assertTrue(header.startsWith("Digest username=\"Mufasa\", realm=\"testrealm@host.com\", qop=\"auth\", algorithm=\"MD5\""));

		DigestEngine server = new DigestEngine();
		server.setRequest("GET", "/dir/index.html", null);
		String response = server.parseAuthorization(header.substring("Digest ".length()));
		assertTrue(server.verifyResponse("Circle Of Life", response));
	}

	@Test
	void refusesAnotherRealm() {
		DigestEngine server = new DigestEngine();
		server.createChallenge("other@host.com", "md5");
		CoreException e = assertThrows(CoreException.class, () -> server.parseAuthorization(AUTHORIZATION));
		assertEquals("Invalid auth realm", e.getMessage());
	}
}
