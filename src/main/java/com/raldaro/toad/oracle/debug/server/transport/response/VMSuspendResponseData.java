/*
 * Holds one final id for the "vm-suspend" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMSuspendResponseData {
    private final String id;

    public VMSuspendResponseData(final String id) {
        super();
        this.id = id;
    }
}
