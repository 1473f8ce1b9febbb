/*
 * Reads the -port and -log options and starts the server, which blocks main until the server
 * stops.
 */
package com.raldaro.toad.oracle.debug.server;

import com.raldaro.toad.oracle.debug.server.util.Options;

public class Launcher {

	public static void main(String[] args) {
		final Options options = new Options(args);
		final Integer port = options.getIntegerValue("-port");
		final String log = options.getValue("-log");
		// The Integer port is unboxed into the int parameter, so a null value here throws
		// NullPointerException.
		new ServerManager(port, log);
	}
}
