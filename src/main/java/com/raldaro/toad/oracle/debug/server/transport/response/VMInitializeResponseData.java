/*
 * Holds one final id for the "vm-initialize" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMInitializeResponseData {
    private final String id;

    public VMInitializeResponseData(final String id) {
        super();
        this.id = id;
    }
}
