/*
 * Holds one final id for the "vm-resume" message payload.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

public class VMResumeResponseData {
    private final String id;

    public VMResumeResponseData(final String id) {
        super();
        this.id = id;
    }
}
