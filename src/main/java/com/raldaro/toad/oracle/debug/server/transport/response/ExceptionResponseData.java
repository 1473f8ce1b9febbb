/*
 * Payload for the "exception" message: an id, the exception as a ValueSpec, and a ThreadSpec list,
 * all final and set once in the constructor.
 */
package com.raldaro.toad.oracle.debug.server.transport.response;

import com.raldaro.toad.oracle.debug.debugger.ThreadSpec;
import com.raldaro.toad.oracle.debug.debugger.value.ValueSpec;

import java.util.List;

public class ExceptionResponseData {
    private final String              id;
    private final ValueSpec        exception;
    private final List<ThreadSpec> threads;

    public ExceptionResponseData(final String id, final ValueSpec exception, final List<ThreadSpec> threads) {
        super();
        this.id = id;
        this.exception = exception;
        // The list is stored by the reference the caller passed.
        this.threads = threads;
    }
}
