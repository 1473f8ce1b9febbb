/*
 * Holds a final id and a ThreadSpec list for the "breakpoint" message; the list is kept by
 * reference, so later changes the caller makes show through here.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;

import java.util.List;

public class BreakpointResponseData {
    private final String              id;
    private final List<ThreadSpec> threads;

    public BreakpointResponseData(final String id, final List<ThreadSpec> threads) {
        super();
        this.id = id;
        this.threads = threads;
    }
}
