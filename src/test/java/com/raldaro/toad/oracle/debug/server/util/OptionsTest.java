package com.raldaro.toad.oracle.debug.server.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OptionsTest {

	@Test
	void readsTheWordAfterAFlag() {
		Options options = new Options(new String[] { "-log", "server.log", "-port", "8080" });
		assertEquals(8080, options.getIntegerValue("-port"));
		assertEquals("server.log", options.getValue("-log"));
	}

	@Test
	void missingOrBadValuesGiveNull() {
		assertNull(new Options(new String[] { "-log", "x", "-port" }).getIntegerValue("-port"));
		assertNull(new Options(new String[] { "-port", "x" }).getIntegerValue("-port"));
		assertNull(new Options(new String[] { "-log", "x" }).getIntegerValue("-port"));
	}
}
