package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Krb5ConfigTest {

	@TempDir
	Path dir;

	private String write(String text) throws Exception {
		Path file = dir.resolve("krb5.conf");
		Files.write(file, text.getBytes("ISO-8859-1"));
		return file.toString();
	}

	@Test
	void readsRealmsDomainsAndCapaths() throws Exception {
		Krb5Config config = new Krb5Config();
		config.load(write("# sample\r\n"
				+ "[libdefaults]\n"
				+ "  default_realm = EXAMPLE.COM\n"
				+ "  dns_lookup_kdc = true\n"
				+ "[realms]\n"
				+ "  EXAMPLE.COM = {\n"
				+ "    kdc = kdc1.example.com:88\n"
				+ "    kdc = kdc2.example.com ; backup\n"
				+ "    admin_server = admin.example.com\n"
				+ "    default_domain = example.com\n"
				+ "  }\n"
				+ "  OTHER.ORG = {\n"
				+ "    kdc = kdc.other.org\n"
				+ "  }\n"
				+ "[domain_realm]\n"
				+ "  .example.com = EXAMPLE.COM\n"
				+ "[capaths]\n"
				+ "  EXAMPLE.COM = {\n"
				+ "    OTHER.ORG = HUB.NET\n"
				+ "    HUB.NET = .\n"
				+ "  }\n"));
		assertEquals("EXAMPLE.COM", config.defaultRealm);
		assertTrue(config.dnsLookupKdc);
		assertEquals(Arrays.asList("kdc1.example.com:88", "kdc2.example.com"), config.getKdcs("example.com"));
		assertEquals(Arrays.asList("kdc.other.org"), config.getKdcs("OTHER.ORG"));
		assertTrue(config.getKdcs("NONE").isEmpty());
		assertEquals("admin.example.com", config.getAdminServer("EXAMPLE.COM"));
		assertEquals("", config.getAdminServer("OTHER.ORG"));
		assertEquals("example.com", config.realms.get(0).defaultDomain);
		assertEquals(Arrays.asList(".example.com", "EXAMPLE.COM"), config.domainRealm);
		assertEquals(1, config.capaths.size());
		assertEquals("EXAMPLE.COM", config.capaths.get(0).name);
		assertEquals(Arrays.asList("OTHER.ORG", "HUB.NET"), config.capaths.get(0).sources);
		assertEquals(Arrays.asList("HUB.NET", "."), config.capaths.get(0).targets);
	}

	@Test
	void refusesALineWithoutValueAndAMissingFile() throws Exception {
		Krb5Config config = new Krb5Config();
		String bad = write("[libdefaults]\n  default_realm\n");
		assertEquals(202, assertThrows(AuthException.class, () -> config.load(bad)).getCode());
		AuthException missing = assertThrows(AuthException.class, () -> config.load(dir.resolve("none.conf").toString()));
		assertTrue(missing.getCause() instanceof java.io.IOException);
	}
}
