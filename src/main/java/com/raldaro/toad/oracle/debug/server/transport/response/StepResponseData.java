/*
 * Holds a final id and a ThreadSpec list for the "step" message; the list is stored by reference,
 * so later changes the caller makes stay visible.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;

import java.util.List;

public class StepResponseData {
    private final String              id;
    private final List<ThreadSpec> threads;

    public StepResponseData(final String id, final List<ThreadSpec> threads) {
        super();
        this.id = id;
        this.threads = threads;
    }
}
