/*
 * Holds one final id for the "vm-disconnect" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMDisconnectResponseData {
    private final String id;

    public VMDisconnectResponseData(final String id) {
        super();
        this.id = id;
    }
}
