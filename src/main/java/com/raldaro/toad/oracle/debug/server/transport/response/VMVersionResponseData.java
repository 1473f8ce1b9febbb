/*
 * Pairs a final id with a version string as the "vm-version" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMVersionResponseData {
    private final String id;
    private final String version;

    public VMVersionResponseData(final String id, final String version) {
        super();
        this.id = id;
        this.version = version;
    }
}
